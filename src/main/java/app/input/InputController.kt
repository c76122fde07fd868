package app.input

/** The view that holds a screen's composition and its text-input focus. */
typealias InputController = androidx.compose.ui.platform.ComposeView
