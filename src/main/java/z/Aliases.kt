package z

/** AnimatedVisibilityScope under its obfuscated name. */
typealias z_2 = androidx.compose.animation.AnimatedVisibilityScope
