/*
 * Converts text units to and from a Long and shows material3 Text under a caller-supplied
 * Composer. packed and unit are inverses for sp and em, with a small type tag above the float's
 * raw 32 bits. b and c take sizes in that Long form and colours as Color's packed value. Both
 * decode a default mask and run Text inside a composable lambda invoked with changed 1.
 */
package V

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** material3 Text under its obfuscated name, called with an explicit composer and the $default mask. */
object h2_2 {
    /** A packed TextUnit (type in bits 32..39: 1 sp, 2 em; value as float bits below) back as a TextUnit. */
    /** A TextUnit in the packed form [unit] reads. */
    @JvmStatic
    fun packed(unit: TextUnit): Long = when (unit.type) {
        // 14.sp has float bits 0x41600000 and packs to 0x141600000. Masking to 32 bits stops a
        // negative float's sign extension from overwriting the tag.
        androidx.compose.ui.unit.TextUnitType.Sp -> 0x100000000L or unit.value.toRawBits().toLong().and(0xFFFFFFFFL)
        // With tag 2, 0.5.em packs to 0x23F000000. Any other type, including Unspecified, packs to
        // 0, which unit reads back as Unspecified.
        androidx.compose.ui.unit.TextUnitType.Em -> 0x200000000L or unit.value.toRawBits().toLong().and(0xFFFFFFFFL)
        else -> 0L
    }

    /**
     * Only bits 32 to 39 choose the type and higher bits are ignored; any tag other than 1 or 2
     * yields TextUnit.Unspecified.
     */
    @JvmStatic
    fun unit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        // toInt keeps the low 32 bits, which are the float's raw bits, so 0x141600000 reads back
        // as 14.sp.
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

    /**
     * Bit 0 of default would belong to text and is never read. Bits 1 to 16 follow the parameters
     * in order, and a set bit swaps in the value written below. changed and changed1 are not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        default: Int
    ) {
        // With default 0x1FFFC, only bits 0 and 1 are clear, so only text and modifier come from
        // the caller and everything else takes its fallback.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // For overflow, code 2 means Ellipsis and 3 means Visible; any other code, or an unset
        // bit, gives Clip.
        val f: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (given(1)) modifier ?: Modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(3)) unit(fontSize) else TextUnit.Unspecified,
                fontStyle = if (given(4)) fontStyle else null,
                fontWeight = if (given(5)) fontWeight else null,
                fontFamily = if (given(6)) fontFamily else null,
                letterSpacing = if (given(7)) unit(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (given(8)) textDecoration else null,
                textAlign = if (given(9)) textAlign else null,
                lineHeight = if (given(10)) unit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(11)) when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip } else TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                onTextLayout = if (given(15)) onTextLayout else null,
                style = if (given(16)) style ?: TextStyle.Default else TextStyle.Default
            )
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Text(AnnotatedString) in the same compiled form as [b], with inlineContent before onTextLayout. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        // Uses b's bit positions through bit 14, then bit 15 for inlineContent and bit 17 for
        // style. onTextLayout and the unlisted Text parameters keep their defaults whatever their
        // bits say.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // A null inlineContent or style becomes an empty map or TextStyle.Default even when its
        // bit is clear.
        val f: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (given(1)) modifier ?: Modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(3)) unit(fontSize) else TextUnit.Unspecified,
                fontWeight = if (given(5)) fontWeight else null,
                textAlign = if (given(9)) textAlign else null,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                inlineContent = if (given(15)) inlineContent ?: emptyMap() else emptyMap(),
                style = if (given(17)) style ?: TextStyle.Default else TextStyle.Default
            )
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
