package S0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import V.h2_2

/** TextFieldValue under its obfuscated name. */
typealias E_2 = androidx.compose.ui.text.input.TextFieldValue

/**
 * TextStyle.copy in compiled form, for the arguments the notification cards give: the colour
 * (packed; $default bit 0) and the text alignment (1 Left .. 6 End; bit 15). The others stay.
 */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, background: Any?,
    textDecoration: Any?, textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: Any?, lineHeightStyle: Any?, default: Int,
): TextStyle = style.copy(
    color = if (default and 1 == 0) Color(color.toULong()) else style.color,
    textAlign = if (default and (1 shl 15) == 0) TextAlign.values()[textAlign - 1] else style.textAlign,
)

/** AnnotatedString under its obfuscated name. */
typealias f_2 = AnnotatedString

/** TextStyle under its obfuscated name. */
typealias H_2 = androidx.compose.ui.text.TextStyle

/** AnnotatedString.Builder under its obfuscated name: e pushStyle, c append, d pop, f toAnnotatedString. */
class c_2 {
    private val builder = AnnotatedString.Builder()
    fun e(style: SpanStyle): Int = builder.pushStyle(style)
    fun c(text: String) = builder.append(text)
    fun d(index: Int) = builder.pop(index)
    fun f(): AnnotatedString = builder.toAnnotatedString()
}

/**
 * SpanStyle's constructor in compiled form (packed colour and text units; a set [default] bit
 * leaves that argument at its default). The paywall sets only the size and the weight.
 */
fun z_2(
    color: Long, fontSize: androidx.compose.ui.unit.TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: Any?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
    textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: TextDecoration?,
    shadow: Any?, default: Int
): SpanStyle = SpanStyle(
    color = if (default and 1 == 0) Color(color.toULong()) else Color.Unspecified,
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontStyle = fontStyle,
    fontFamily = fontFamily,
    fontFeatureSettings = fontFeatureSettings,
    letterSpacing = h2_2.unit(letterSpacing),
    textDecoration = textDecoration,
)
