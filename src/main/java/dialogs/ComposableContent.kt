/*
 * Shows a Compose Dialog for a caller holding only an untyped content lambda and an explicit
 * Composer.
 */
package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object ComposableContent {
    /** Dialog(onDismissRequest, properties, content) with an explicit composer ($default bit 1: default properties). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(onDismissRequest: () -> Unit, properties: DialogProperties?, content: Any, composer: Composer, changed: Int, default: Int) {
        // Content must be a composable lambda with no parameters.
        val body = content as @Composable () -> Unit
        // Null properties fall back to default DialogProperties; the wrapper then runs in the
        // given composer with changed flag 1.
        val f: @Composable () -> Unit = {
            Dialog(onDismissRequest = onDismissRequest, properties = properties ?: DialogProperties(), content = body)
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
