package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** The app's text styles by font weight (100..900) and size. */
object AppTypography {
    /** The app's text font (the platform's). */
    @JvmField
    val fontFamily: FontFamily = FontFamily.Default

    /** The Quran text's font and the ayah numbers' font (the platform's). */
    @JvmField
    val accentFont: FontFamily = FontFamily.Serif
    @JvmField
    val defaultFont: FontFamily = FontFamily.Default

    /** [textStyle] with an explicit composer (the Quran reader's ayah text). */
    @JvmStatic
    fun baseTextStyle(weight: Int, size: TextUnit, composer: Composer): TextStyle = textStyle(weight, size)

    @JvmStatic
    fun textStyle(weight: Int, size: TextUnit): TextStyle = TextStyle(fontWeight = FontWeight(weight), fontSize = size)

    /** [textStyle] in the compiled form decompiled callers use (the extra int, composer and flags are unused). */
    @JvmStatic
    fun textStyle(weight: Int, size: TextUnit, extra: Int, composer: Composer, changed: Int, defaults: Int): TextStyle =
        textStyle(weight, size)

    /** [textStyle] under the name the Azkar list calls. */
    @JvmStatic
    fun style(weight: Int, size: TextUnit, extra: Int, composer: Composer, changed: Int, defaults: Int): TextStyle =
        textStyle(weight, size)

    /** [textStyle] with only a composer (unused). */
    @JvmStatic
    fun simpleTextStyle(weight: Int, size: TextUnit, composer: Composer): TextStyle = textStyle(weight, size)
}
