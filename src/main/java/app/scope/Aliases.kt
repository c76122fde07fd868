/*
 * Gives kotlinx.coroutines' CoroutineScope a name inside this package.
 */
package app.scope

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
