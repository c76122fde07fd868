/*
 * UiComposerImpl is just another name for Composer itself, not a separate implementation class.
 */
package app.compose

typealias UiComposerImpl = androidx.compose.runtime.Composer
