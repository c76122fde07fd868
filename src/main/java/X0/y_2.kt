package X0

import androidx.compose.ui.text.font.FontWeight

/** FontWeight under its obfuscated name. */
typealias y_2 = FontWeight

/** The weights the paywall uses, under their obfuscated names on FontWeight's companion. */
val FontWeight.Companion.c: FontWeight get() = FontWeight.Light
val FontWeight.Companion.g: FontWeight get() = FontWeight.Bold
val FontWeight.Companion.n: FontWeight get() = FontWeight.SemiBold
