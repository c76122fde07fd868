package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object ColorUtils {
    @JvmField val rectangleShape: Shape = RectangleShape

    @JvmStatic
    fun toArgb(color: Color): Int = color.toArgb()
}
