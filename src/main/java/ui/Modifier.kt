/*
 * Shorter name for Compose's Modifier within the ui package.
 */
package ui

typealias Modifier = androidx.compose.ui.Modifier
