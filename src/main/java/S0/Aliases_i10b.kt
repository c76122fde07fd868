package S0

/** TextFieldValue under its obfuscated name. */
typealias E_2 = androidx.compose.ui.text.input.TextFieldValue
