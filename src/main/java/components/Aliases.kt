package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A drawable resource drawn as an icon in [tint], under the name the lock dialog's rows call. */
@Composable
fun TintedIcon(modifier: Modifier, iconRes: Int, tint: Color) = AppIcon(modifier, iconRes, tint)
