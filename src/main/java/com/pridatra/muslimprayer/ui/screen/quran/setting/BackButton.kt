package com.pridatra.muslimprayer.ui.screen.quran.setting

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** The back arrow of the Quran settings screens' top bar. */
@Composable
fun BackButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
}
