/*
 * Turns a call that passes the composer, the changed flags and a default mask by hand into an
 * ordinary material3 Switch call. Only the checked state, the callback, the modifier, the enabled
 * flag and the colours are passed on.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** material3 Switch under its obfuscated name, called with an explicit composer and the $default mask. */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, thumbContent: Any?, enabled: Boolean,
        colors: SwitchColors?, interactionSource: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        // True when the mask's bit is clear, meaning the caller supplied that argument; for
        // example, a mask of 0b100100 defaults both the modifier and the colours.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // The content is built as a composable lambda and then run as a plain function of the
        // caller's composer.
        val f: @Composable () -> Unit = {
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = if (given(2)) modifier ?: Modifier else Modifier,
                enabled = if (given(4)) enabled else true,
                colors = if (given(5)) colors ?: SwitchDefaults.colors() else SwitchDefaults.colors(),
            )
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
