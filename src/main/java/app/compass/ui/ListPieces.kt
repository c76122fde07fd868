package app.compass.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.modifier.noRippleClickable

/** A drawable resource drawn as an icon in [tint] (the Quran list's rows). */
@Composable
fun ResourceIcon(modifier: Modifier, res: Int, tint: Color) =
    Icon(painterResource(res), contentDescription = null, modifier = modifier, tint = tint)

/** The list rows' click: without the ripple. */
fun Modifier.appClickable(onClick: () -> Unit): Modifier = noRippleClickable(onClick)
