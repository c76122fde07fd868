package app.shimmer

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

/**
 * Disposal handle whose clean-up depends on [kind]:
 * 0 removes a [LifecycleStateObserver] and cancels the running job,
 * 1 removes a [ContinuationHandler] from the owner's lifecycle,
 * any other kind moves the key from a [StateMap] to a [StateHolder].
 */
class DisposableHandle(
    @JvmField
    val type: Any?,
    @JvmField
    val event: Any?,
    @JvmField
    val job: Any?,
    @JvmField
    val kind: Int,
) : DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            // Kind 0 needs a Lifecycle, a LifecycleStateObserver and a Ref of Job; other types
            // throw ClassCastException.
            0 -> {
                (type as Lifecycle).removeObserver(event as LifecycleStateObserver)
                // Read at disposal, so the most recently launched job is cancelled.
                val element = (job as Ref.ObjectRef<*>).element as Job?
                element?.cancel(null)
            }
            1 -> {
                (type as LifecycleOwner).lifecycle.removeObserver(event as ContinuationHandler)
                val element = (job as Ref.ObjectRef<*>).element as ObservedValue?
            }
            else -> {
                val map = type as StateMap
                // The key leaves the map and is kept in the holder's retainedKeys.
                map.remove(event)
                (job as StateHolder).retainedKeys.add(event)
            }
        }
    }
}
