package app.shimmer

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Lifecycle observer that, on each new event, cancels the previous job and launches [block]
 * for the event in [scope].
 *
 * @param job  Holds the currently running job.
 * @param scope  The scope the block is launched in.
 * @param eventState  The last handled event.
 * @param block  The coroutine run for each new event.
 */
class LifecycleStateObserver(
    @JvmField val job: Ref.ObjectRef<Job?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val eventState: MutableState<Lifecycle.Event?>,
    @JvmField val block: StateChangeCoroutine,
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // A repeated event is ignored, so the running block is not restarted.
        if (eventState.value != event) {
            // The previous job is cancelled first, so the ref only ever holds the latest job.
            job.element?.cancel(null)
            job.element = null
            // Recorded before launch, so the new block sees the updated event.
            eventState.value = event
            job.element = scope.launch { block(this, event) }
        }
    }
}
