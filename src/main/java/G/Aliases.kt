package G

/** Column's measure policy type under its obfuscated name. */
typealias F_2 = androidx.compose.ui.layout.MeasurePolicy

/** Row's measure policy type under its obfuscated name. */
typealias m0_2 = androidx.compose.ui.layout.MeasurePolicy

/** Arrangement.Vertical under its obfuscated name. */
typealias i_2 = androidx.compose.foundation.layout.Arrangement.Vertical
