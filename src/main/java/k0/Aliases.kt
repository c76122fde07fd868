package k0

/** Modifier under its obfuscated name. */
typealias o_2 = androidx.compose.ui.Modifier

/** Alignment.Vertical under its obfuscated name. */
typealias f_2 = androidx.compose.ui.Alignment.Vertical

/** Alignment.Horizontal under its obfuscated name. */
typealias e_2 = androidx.compose.ui.Alignment.Horizontal
