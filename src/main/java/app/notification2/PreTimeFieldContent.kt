package app.notification2

import Y.Composer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The decoration of the minutes-before field (NotificationCardContent mode 2, the field's
 * decorationBox): the field, centred in its width. [text] is the field's text state; [mode] 0 is
 * the one decoration its caller asks for.
 */
class PreTimeFieldContent(private val text: MutableState<Any?>, private val mode: Int) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) {
        val f: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                (innerTextField as @Composable () -> Unit)()
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
