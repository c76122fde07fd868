package ma

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.theme.appTextStyle
import app.theme.baseTextStyle

/** The app's text style at a weight and size, under its obfuscated name. */
object c_2 {
    @JvmStatic
    fun a(weight: Int, size: TextUnit, lineHeight: Int, composer: Composer, changed: Int, default: Int): TextStyle =
        appTextStyle(weight, baseTextStyle(size))
}
