package util

import androidx.compose.ui.Modifier
import app.modifier.noRippleClickable as clickableWithoutRipple

/** clickable without the ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = clickableWithoutRipple(onClick)
