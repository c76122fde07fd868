package app.compass.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compass.ui.components.ResIcon
import app.modifier.noRippleClickable

/** A drawable resource drawn as an icon in [tint] (the Quran list's rows). */
@Composable
fun ResourceIcon(modifier: Modifier, res: Int, tint: Color) = ResIcon(modifier, res, tint)

/** The list rows' click: without the ripple. */
fun Modifier.appClickable(onClick: () -> Unit): Modifier = noRippleClickable(onClick)
