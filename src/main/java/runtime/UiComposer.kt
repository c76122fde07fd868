/*
 * Names Compose's Composer as UiComposer for code in this package.
 */
package runtime

typealias UiComposer = androidx.compose.runtime.Composer
