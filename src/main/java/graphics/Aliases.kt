package graphics

import androidx.compose.ui.graphics.Color

/** The Quran settings card's colours. */
object Color2 {
    val cardBackground: Color = Color.White

    val titleColor: Color = app.theme.AppColors.textPrimary

    /** [color] at [alpha]. */
    @JvmStatic
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
