package app.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

/** The app's shapes (ShapeDefaults) under the name the dialogs use. */
typealias AppShapes = ShapeDefaults

/** Clips to a circle (a round icon button). */
fun Modifier.clipIcon(): Modifier = clip(CircleShape)

/** Clips to rounded corners of [radius]. */
fun Modifier.clipCorners(radius: Dp): Modifier = clip(RoundedCornerShape(radius))
