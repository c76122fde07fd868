/*
 * Collects a snapshot flow of initialValue and assigns each emitted value to state.value, while
 * collectLatest drops older work.
 */
package app.support

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.runtime.State

@Suppress("FunctionName")
internal suspend fun FloatStateFlowCollector(
    initialValue: Float,
    state: State
) = snapshotFlow { initialValue }.collectLatest {
    state.value = it
}
