package app.support

import Y.f0_2
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Reads no snapshot state, so the flow emits initialValue once and then suspends until the calling
 * coroutine is cancelled.
 */
@Suppress("FunctionName")
internal suspend fun FloatStateFlowCollector(
    initialValue: Float,
    state: f0_2
) = snapshotFlow { initialValue }.collectLatest {
    state.value = it
}
