/*
 * Runs a pending scroll once: when QuranPagerState.pendingScroll is true and pendingIndex is not
 * -1, it scrolls scrollState to that page and then clears both values so the request is not
 * replayed. If either check fails it returns at once and leaves both values untouched. create
 * makes a fresh copy for each launch, so label starts at 0.
 */
package app.quran.ui

import app.base.CoroutineContinuation
import app.common.Helpers
import app.coroutine.SuspendLambda
import coroutine.CoroutineSingletons
import app.pager.PagerActions
import app.pager.PagerState
import app.scope.CoroutineScope

class ResetPendingScrollCoroutine(
    val scrollState: PagerState,
    uCont: CoroutineContinuation?,
) : SuspendLambda(2, uCont),
    Function2<CoroutineScope, CoroutineContinuation?, Any?> {
    var label: Int = 0
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return ResetPendingScrollCoroutine(
            scrollState,
            completion
        )
    }

    override fun invoke(p1: CoroutineScope, p2: CoroutineContinuation?): Any? {
        return (create(
            p1,
            p2 as CoroutineContinuation
        ) as ResetPendingScrollCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspendState = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Helpers.throwOnFailure(result)
                // if (pendingScroll && pendingIndex != -1) scrollState.scrollToPage(pendingIndex)
                if (!(QuranPagerState.pendingScroll.value as Boolean)) return Unit
                val pendingIndex = QuranPagerState.pendingIndex
                if (pendingIndex.getIntValue() == -1) return Unit
                val targetIndex = pendingIndex.getIntValue()
                label = 1
                // label is set to 1 before this call so that a suspended scroll resumes in branch
                // 1; a failed scroll is rethrown there, and the reset below is then skipped.
                if (PagerActions.scrollToPage(scrollState, targetIndex, this) === suspendState) {
                    return suspendState
                }
            }
            1 -> {
                Helpers.throwOnFailure(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Reached only after the scroll completes, and -1 marks that no index is pending.
        QuranPagerState.pendingScroll.value = false
        QuranPagerState.pendingIndex.setIntValue(-1)
        return Unit
    }
}
