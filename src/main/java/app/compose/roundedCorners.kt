package app.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

/** Clips to a rounded rectangle of corner [radius]. */
fun Modifier.roundedCorners(radius: Dp): Modifier = clip(RoundedCornerShape(radius))
