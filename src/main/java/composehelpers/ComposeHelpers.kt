package composehelpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.sp

object ComposeHelpers {
    /** painterResource(id) with an explicit composer. */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter = B6.D0_2.E(id, composer)

    /** The number [value] in sp. */
    @JvmStatic
    fun sp(value: Int): androidx.compose.ui.unit.TextUnit = value.sp

    /** Image(painterResource(drawableRes), contentDescription, modifier) ($default bit 0: no modifier). */
    @JvmStatic
    fun image(modifier: androidx.compose.ui.Modifier?, drawableRes: Int, contentDescription: String?, composer: Composer, changed: Int, default: Int) =
        y3.a_2.b(modifier, drawableRes, contentDescription, composer, changed, default)

    /** Icon(painterResource(drawableRes), null, modifier, tint) with the tint in packed form. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun tintedIcon(modifier: androidx.compose.ui.Modifier, drawableRes: Int, tint: Long, composer: Composer, changed: Int, default: Int) {
        val f: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(drawableRes), null, modifier, androidx.compose.ui.graphics.Color(tint.toULong()))
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
