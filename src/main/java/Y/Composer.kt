/*
 * Lets code in package Y name the runtime Composer as Composer.
 */
package Y

typealias Composer = androidx.compose.runtime.Composer
