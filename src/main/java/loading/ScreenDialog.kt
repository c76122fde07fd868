package loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/** A blocking progress dialog, up while [visible]. */
@Composable
fun ScreenDialog(visible: Boolean) {
    if (visible) Dialog(onDismissRequest = {}) { CircularProgressIndicator() }
}
