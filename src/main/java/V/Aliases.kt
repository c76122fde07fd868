/*
 * Shows a material3 Switch under a caller-supplied Composer, forwarding only the checked state and
 * its callback.
 */
package V

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** material3 Switch with an explicit composer (the arguments after onCheckedChange keep their defaults). */
object q_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        checked: Boolean, onCheckedChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean,
        colors: Any?, interactionSource: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // modifier, enabled, colors, interactionSource and both masks are ignored, so Switch keeps
        // its own defaults for them.
        val f: @Composable () -> Unit = { Switch(checked, onCheckedChange as (Boolean) -> Unit) }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
