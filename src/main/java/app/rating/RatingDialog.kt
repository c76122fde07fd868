package app.rating

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.pridatra.muslimprayer.R

object RatingDialog {
    /** The rating prompt shown while [visible]: rate now, later, or close. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(visible: Boolean, onRate: () -> Unit, onLater: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) {
        val f: @Composable () -> Unit = {
            if (visible) {
                AlertDialog(
                    onDismissRequest = onClose,
                    title = { Text(stringResource(R.string.rate_title)) },
                    text = { Text(stringResource(R.string.rate_message)) },
                    confirmButton = { TextButton(onClick = onRate) { Text(stringResource(R.string.rate_now)) } },
                    dismissButton = { TextButton(onClick = onLater) { Text(stringResource(R.string.rate_later)) } }
                )
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
