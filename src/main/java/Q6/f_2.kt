package Q6

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Brush factories under their obfuscated name. */
object f_2 {
    /** Brush.horizontalGradient(colors). */
    @JvmStatic
    fun o(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
}
