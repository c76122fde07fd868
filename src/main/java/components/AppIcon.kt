package components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** A drawable resource drawn as an icon in [tint]. */
@Composable
fun AppIcon(modifier: Modifier, res: Int, tint: Color) =
    Icon(painterResource(res), contentDescription = null, modifier = modifier, tint = tint)
