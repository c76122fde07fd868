package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pridatra.muslimprayer.R

/**
 * The Home screen's compass dialog, shown while [visible]: the compass sensors could not be read,
 * so the user is told to calibrate the phone. Closing it outside the buttons reports
 * [onVisibleChange] false; the buttons call [onDismiss] and [onConfirm].
 */
@Composable
fun HomeDialog(
    visible: Boolean,
    onVisibleChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = { onVisibleChange(false) },
        title = { Text(stringResource(R.string.text_compass_title)) },
        text = { Text(stringResource(R.string.text_compass_calibrate)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}
