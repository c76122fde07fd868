package com.facebook.appevents

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The Quran settings screens' scaffold: a top bar with [navigationIcon] in [titleContainer]'s
 * colour, [content] below it, and the [title] slot at the bottom (its callers pass the banner
 * composable there); a progress bar runs under the top bar while [showProgress].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun b(
    showProgress: Boolean = false,
    navigationIcon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    titleContainer: Color,
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("") },
                navigationIcon = navigationIcon,
                colors = TopAppBarDefaults.topAppBarColors(containerColor = titleContainer),
            )
        },
        bottomBar = title,
        containerColor = titleContainer,
    ) { padding ->
        Box(Modifier.padding(padding)) {
            content()
            if (showProgress) LinearProgressIndicator(Modifier.fillMaxWidth())
        }
    }
}
