/*
 * Names Compose's Composer interface UiComposerImpl within this package.
 */
package runtime

typealias UiComposerImpl = androidx.compose.runtime.Composer
