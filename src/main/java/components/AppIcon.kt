package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compass.ui.components.ResIcon

/** A drawable resource drawn as an icon in [tint]. */
@Composable
fun AppIcon(modifier: Modifier, res: Int, tint: Color) = ResIcon(modifier, res, tint)
