/*
 * A suspending block that waits 1.5 seconds and then sets the given state to true. If it is
 * cancelled during the delay, the state stays unchanged.
 */
package app.ui.language

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class  DelayedEnableCoroutine (
    private val  state: MutableState<Boolean>
): suspend (CoroutineScope) -> Unit   {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1500L)
        state.value = true
    }
}
