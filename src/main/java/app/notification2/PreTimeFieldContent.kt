package app.notification2

import Y.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The decoration of the minutes-before field (NotificationCardContent mode 2, the field's
 * decorationBox) as the composable lambda its caller builds: it hands the inner field on to
 * ComposeContentLambda's decoration [mode] (0: the field with its placeholder while [text] is empty).
 */
class PreTimeFieldContent(private val text: MutableState<Any?>, private val mode: Int) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) {
        val f: @Composable () -> Unit = { ComposeContentLambda(text as MutableState<String>, mode).invoke(innerTextField, null, null) }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
