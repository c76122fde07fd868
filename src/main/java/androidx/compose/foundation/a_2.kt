package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Modifier.background under its obfuscated name (colour in packed form). */
object a_2 {
    /** Modifier.background(brush, shape, alpha) (a set [default] bit 1 leaves the shape a rectangle, bit 2 the alpha 1). */
    @JvmStatic
    fun a(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: Shape?, alpha: Float, default: Int): Modifier =
        modifier.background(brush, if (default and 2 != 0 || shape == null) androidx.compose.ui.graphics.RectangleShape else shape, if (default and 4 != 0) 1f else alpha)

    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
