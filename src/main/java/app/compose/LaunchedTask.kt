package app.compose

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * A LaunchedEffect as the composition remembers it: [block] is launched in the composition's
 * effect context when the task is remembered, and cancelled when it is forgotten.
 */
class LaunchedTask(context: CoroutineContext, private val block: (Any?, Any?) -> Any?) : RememberObserver {
    private val scope = CoroutineScope(context)
    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        job?.cancel()
        val task = block as suspend CoroutineScope.() -> Unit
        job = scope.launch(block = task)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        job?.cancel()
        job = null
    }
}
