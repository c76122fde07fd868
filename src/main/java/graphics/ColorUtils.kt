package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object ColorUtils {
    @JvmField val rectangleShape: Shape = RectangleShape

    /** The packed form of the ARGB colour [argb]. */
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun toArgb(color: Color): Int = color.toArgb()
}
