package i2

/** Navigation's NavOptionsBuilder (popUpTo) under its obfuscated name. */
typealias U_2 = androidx.navigation.NavOptionsBuilder

/** Navigation's PopUpToBuilder (inclusive) under its obfuscated name. */
typealias h0_2 = androidx.navigation.PopUpToBuilder
