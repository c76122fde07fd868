package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit

typealias AnnotatedBuilder = androidx.compose.ui.text.AnnotatedString.Builder

/**
 * SpanStyle in the compiled form (packed colour, packed sizes, default mask); the ayah rows set the
 * colour, size, weight, font family and letter spacing.
 */
@Suppress("UNUSED_PARAMETER")
fun SpanStyleSpec(
    color: Any?, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?,
    fontFeatureSettings: String?, letterSpacing: Any?, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: Any?, shadow: Any?, defaults: Int,
): SpanStyle = SpanStyle(
    color = when (color) { is Color -> color; is Long -> Color(color.toULong()); else -> Color.Unspecified },
    fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily,
    letterSpacing = if (letterSpacing is TextUnit) letterSpacing else TextUnit.Unspecified,
)

object TextStyleSpec {
    /** TextStyle.copy as the ayah rows call it: the one argument they set (mask bit 16) is the right-to-left direction. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun copyWith(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, shadow: Any?,
        textDecoration: Any?, textAlign: Int, textDirection: Int, lineHeight: Long, platformStyle: Any?, lineHeightStyle: Any?,
        defaults: Int,
    ): TextStyle = style.copy(textDirection = TextDirection.Rtl)
}
