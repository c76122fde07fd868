/*
 * Exposes mutableStateOf as a static method on the States object.
 */
package runtime

import androidx.compose.runtime.MutableState

object States {
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
