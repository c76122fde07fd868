package S0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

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
