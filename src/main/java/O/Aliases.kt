/*
 * Builds text-field inputs from integer codes and bit masks, and runs BasicTextField under a
 * caller-supplied Composer. i0_2 picks the keyboard type and IME action by index into fixed lists,
 * so 3 and 7 give Number and Done, and an index past either list throws; its default argument is
 * not read. h0_2 wraps a one-argument callback as the onDone action and passes it the action
 * scope. k_2.a decodes its default mask parameter by parameter and hands the results to
 * BasicTextField inside a composable lambda that it invokes itself.
 */
package O

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

/** KeyboardOptions(keyboardType, imeAction) in compiled form (the other options at their defaults). */
fun i0_2(keyboardType: Int, imeAction: Int, default: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)[keyboardType],
    imeAction = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
        ImeAction.Next, ImeAction.Done)[imeAction],
)

/** KeyboardActions(onDone) in compiled form (the other actions unset). */
fun h0_2(default: Int, onDone: (Any?) -> Unit): KeyboardActions = KeyboardActions(onDone = { onDone(this) })

/** BasicTextField(String) under its obfuscated name, called with an explicit composer and the $default mask. */
object k_2 {
    // Each argument whose default bit is set is replaced by the value written in the lambda below.
    // A null object argument falls back the same way even when its bit is clear. changed and
    // changed1 are not read, so the content always runs with changed 1.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: VisualTransformation?, onTextLayout: Any?, interactionSource: Any?, cursorBrush: Brush?,
        decorationBox: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // A clear bit means the caller supplied the argument. With default 0x0104, bits 2 and 8
        // are set, so the modifier becomes Modifier and singleLine becomes false. When bit 9 is
        // set, maxLines is 1 only if singleLine was supplied as true, and Int.MAX_VALUE otherwise.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // An interactionSource that is not supplied as a MutableInteractionSource is remembered
        // here, so it survives recomposition. decorationBox draws the inner field directly unless
        // a ComposableLambda was supplied.
        val f: @Composable () -> Unit = {
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = if (given(2)) modifier ?: Modifier else Modifier,
                enabled = if (given(3)) enabled else true,
                readOnly = if (given(4)) readOnly else false,
                textStyle = if (given(5)) textStyle ?: TextStyle.Default else TextStyle.Default,
                keyboardOptions = if (given(6)) keyboardOptions ?: KeyboardOptions.Default else KeyboardOptions.Default,
                keyboardActions = if (given(7)) keyboardActions ?: KeyboardActions.Default else KeyboardActions.Default,
                singleLine = if (given(8)) singleLine else false,
                maxLines = if (given(9)) maxLines else if (given(8) && singleLine) 1 else Int.MAX_VALUE,
                minLines = if (given(10)) minLines else 1,
                visualTransformation = if (given(11)) visualTransformation ?: VisualTransformation.None else VisualTransformation.None,
                onTextLayout = if (given(12) && onTextLayout != null) onTextLayout as (TextLayoutResult) -> Unit else { _: TextLayoutResult -> },
                interactionSource = if (given(13) && interactionSource is MutableInteractionSource) interactionSource else remember { MutableInteractionSource() },
                cursorBrush = if (given(14)) cursorBrush ?: SolidColor(Color.Black) else SolidColor(Color.Black),
                // A composable lambda is Function2 to Kotlin's function-type cast, so it is called as such.
                decorationBox = { inner ->
                    if (given(15) && decorationBox is ComposableLambda) decorationBox.invoke(inner, currentComposer, 0) else inner()
                },
            )
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
