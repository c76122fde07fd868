package app.ui.modifier

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Modifier.clickable(onClick). */
fun Modifier.appClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
