package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Colors {
    /** [color] at [alpha], packed as the compiled code passes colours. */
    @JvmStatic
    fun withAlpha(color: Color, alpha: Float): Long = color.copy(alpha = alpha).value.toLong()
}

object Shapes {
    @JvmField val rectangle: Shape = RectangleShape
}
