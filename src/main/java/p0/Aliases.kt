package p0

/** FocusManager under its obfuscated name. */
typealias g_2 = androidx.compose.ui.focus.FocusManager
