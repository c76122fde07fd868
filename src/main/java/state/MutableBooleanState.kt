/*
 * Gives Compose's mutable Boolean state holder a shorter, dedicated type name.
 */
package state

typealias MutableBooleanState = androidx.compose.runtime.MutableState<Boolean>
