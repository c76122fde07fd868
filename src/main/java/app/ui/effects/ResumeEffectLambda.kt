/*
 * Runs on each lifecycle resume. Only while shouldRun is true and the shared flag is still false
 * does it launch an animated scroll of the pager to page 1. Its pause or dispose cleanup is empty.
 */
package app.ui.effects

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ResumeEffectLambda(
    private val shouldRun: Boolean,
    private val launchedFlag: Ref.BooleanRef,
    private val scope: CoroutineScope,
    private val state: PagerState,
) : (LifecycleResumeEffectScope) -> LifecyclePauseOrDisposeEffectResult {

    override fun invoke(event: LifecycleResumeEffectScope): LifecyclePauseOrDisposeEffectResult {
        if (shouldRun && !launchedFlag.element) {
            scope.launch { ResumeCoroutine(state) }
            // The flag is set at launch, not when scrolling ends, so a second resume before the
            // animation finishes starts nothing; the flag is owned by the caller.
            launchedFlag.element = true
        }
        return event.onPauseOrDispose { }
    }
}
