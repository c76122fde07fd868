package graphics

import androidx.compose.ui.graphics.Color

/** Screen colours in packed form (Color.value as Long). */
object ColorValue {
    /** The light page background. */
    @JvmField val light: Long = Color(0xFFF7F3EA).value.toLong()

    /** Dark body text. */
    @JvmField val dark: Long = Color(0xFF3C3C3C).value.toLong()
}
