package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The light grey the app's screens are drawn on (the same 0xFFF5F5F5 the Azkar and settings screens pass). */
@Composable
fun appBackgroundColor(): Color = Color(0xFFF5F5F5)
