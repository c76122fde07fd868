/*
 * Another name in this package for Compose's Composer type.
 */
package runtime

typealias ComposerImpl = androidx.compose.runtime.Composer
