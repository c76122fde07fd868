/*
 * Names a Compose MutableState that holds a Boolean.
 */
package runtime

typealias MutableBooleanState = androidx.compose.runtime.MutableState<Boolean>
