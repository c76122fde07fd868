/*
 * Suspends while collecting, through collectLatest, a snapshot flow that reads initialValue.
 */
package app.support

import Y.l0_2
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

@Suppress("FunctionName")
internal suspend fun FloatStateEffect(
    initialValue: Float,
    state: l0_2
) = snapshotFlow { initialValue }.collectLatest {
}
