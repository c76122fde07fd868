/*
 * Exposes Flow.onEach as a static call for non-Kotlin callers.
 */
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

object FlowOperators {
    @JvmStatic
    fun <T> onEachValue(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)
}
