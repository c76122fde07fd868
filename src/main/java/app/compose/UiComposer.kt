/*
 * Gives Compose's Composer the name UiComposer, so both names denote exactly the same type.
 */
package app.compose

typealias UiComposer = androidx.compose.runtime.Composer
