package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The app's rounded shapes. */
object AppShapes {
    val medium = RoundedCornerShape(12.dp)
}
