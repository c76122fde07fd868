/*
 * Material 3 ColorScheme under a local name, with no added behaviour.
 */
package app.lambda2

typealias ColorSchemeValues = androidx.compose.material3.ColorScheme
