package app.shimmer

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * `DisposableEffect` body that registers a [LifecycleStateObserver] on the current owner's
 * lifecycle and returns a handle that unregisters it and cancels the running job.
 */
class LifecycleEffect(
    @JvmField val lifecycleOwner: MutableState<LifecycleOwner>,
    @JvmField val jobRef: Ref.ObjectRef<Job?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val eventState: MutableState<Lifecycle.Event?>,
    @JvmField val block: StateChangeCoroutine,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        // The owner is read once, when the effect runs; the handle keeps this lifecycle so
        // disposal removes the observer from the same one.
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleStateObserver(jobRef, scope, eventState, block)
        lifecycle.addObserver(observer)
        // Kind 0 makes the handle remove this observer and cancel whatever job jobRef holds at
        // disposal.
        return DisposableHandle(lifecycle, observer, jobRef, 0)
    }
}
