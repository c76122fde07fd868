/*
 * Opens a Compose Dialog for code holding an explicit Composer: the untyped content is cast to a
 * composable and the dialog lambda is invoked in that composer.
 */
package popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object PopupDialogs {
    /** Dialog(onDismissRequest, properties, content) with an explicit composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dialogWindow(
        onDismissRequest: () -> Unit, properties: DialogProperties?, content: Any,
        composer: Composer, changed: Int, default: Int
    ) {
        val body = content as @Composable () -> Unit
        // Null properties fall back to default DialogProperties.
        val f: @Composable () -> Unit = { Dialog(onDismissRequest, properties ?: DialogProperties(), body) }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
