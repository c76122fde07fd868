/*
 * Names Compose's MutableIntState, an observable Int without boxing.
 */
package runtime

typealias IntStateHolder = androidx.compose.runtime.MutableIntState
