package r0

import androidx.compose.ui.graphics.Color

/** Colour constants and helpers on packed colours (Color.value as Long), under their obfuscated names. */
object v_2 {
    /** White. */
    @JvmField
    val d: Long = Color.White.value.toLong()

    /** [color] with its alpha set to [alpha]. */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
