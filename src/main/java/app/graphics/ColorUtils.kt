/*
 * Turns a Compose Color into a packed ARGB Int for static callers.
 */
package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorUtils {
    @JvmStatic
    fun toArgb(color: Color): Int = color.toArgb()
}
