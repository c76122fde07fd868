package app.composeview

/** Compose's ComposeView under the name the compose base uses. */
typealias ComposeContentView = androidx.compose.ui.platform.ComposeView
