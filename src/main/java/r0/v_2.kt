package r0

import androidx.compose.ui.graphics.Color

/** Colour constants and helpers on packed colours (Color.value as Long), under their obfuscated names. */
object v_2 {
    /** White. */
    @JvmField
    val d: Long = Color.White.value.toLong()

    /** Black (the paywall's text colour). */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** Color(packed): the Color class's constructor under this name. */
    operator fun invoke(packed: Long): Color = Color(packed.toULong())

    /** [color] with its alpha set to [alpha]. */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
