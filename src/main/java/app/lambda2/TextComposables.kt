/*
 * Accepts a text colour either as a Color or already packed into a Long, and turns it into a
 * packed Long. It then hands that Long and every other argument, unchanged, to V.h2_2.b. Callers
 * must set the changed, changed1 and default masks themselves, because nothing here adjusts them.
 */
package app.lambda2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/** material3 Text with an explicit composer; [color] is a Color or a packed colour (Long). */
object TextComposables {
    /**
     * fontSize, letterSpacing and lineHeight arrive as Longs and are passed through as they are,
     * with no conversion.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        default: Int
    ) {
        // A Color gives its packed value, and a Long is taken as already packed. Anything else
        // becomes Color.Unspecified, including null or an Int such as 0xFF000000.toInt().
        val packed = when (color) {
            is Color -> color.value.toLong()
            is Long -> color
            else -> Color.Unspecified.value.toLong()
        }
        // Argument order must match V.h2_2.b's parameter list exactly, since every value is passed
        // by position.
        V.h2_2.b(
            text, modifier, packed, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default
        )
    }
}
