package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The rectangle a background is drawn in (RectangleShape). */
object BrushDefaults {
    @JvmField
    val rectangle: Shape = RectangleShape
}

/** The base colour of text and icons on the top bars and of card backgrounds: white (packed). */
object Color2 {
    @JvmField
    val base: Long = Color.White.value.toLong()
}
