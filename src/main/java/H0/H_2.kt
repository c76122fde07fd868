package H0

/** MeasurePolicy under its obfuscated name. */
typealias H_2 = androidx.compose.ui.layout.MeasurePolicy
