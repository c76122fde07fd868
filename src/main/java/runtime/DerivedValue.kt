/*
 * Names a read-only Compose State holding a Boolean.
 */
package runtime

typealias DerivedValue = androidx.compose.runtime.State<Boolean>
