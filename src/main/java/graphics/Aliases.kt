package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The rectangle a background is drawn in (RectangleShape). */
object BrushDefaults {
    @JvmField
    val rectangle: Shape = RectangleShape
}

/** The top bars' and cards' colours. */
object Color2 {
    /** The base colour of text and icons on the top bars and of card backgrounds: white (packed). */
    @JvmField
    val base: Long = Color.White.value.toLong()

    val cardBackground: Color = Color.White

    val titleColor: Color = app.theme.AppColors.textPrimary

    /** [color] at [alpha]. */
    @JvmStatic
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
