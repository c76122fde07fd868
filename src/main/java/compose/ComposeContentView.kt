/*
 * Gives Compose's ComposeView a second name; both name one class.
 */
package compose

typealias ComposeContentView = androidx.compose.ui.platform.ComposeView
