/*
 * Runs as a coroutine body that turns pager state changes into selections: it builds a snapshot
 * flow from PagerFlowLambda over scrollState and collects it with a SelectPagerCoroutine, which
 * handles each emitted value using pagers and onSelected. invoke runs a fresh copy made by create,
 * so each launch starts at label 0.
 */
package app.quran.ui

import app.base.CoroutineContinuation
import app.collections.ImmutableItems
import app.common.Helpers
import app.coroutine.SuspendLambda
import app.flow.Flows
import coroutine.CoroutineSingletons
import app.pager.PagerState
import app.pagers.PagerFlowLambda
import app.runtime.RuntimeHelpers
import app.scope.CoroutineScope

class CollectPagerSelectionCoroutine(
    val scrollState: PagerState,
    val pagers: ImmutableItems,
    val onSelected: Function1<Int, Unit>,
    uCont: CoroutineContinuation?,
) : SuspendLambda(2, uCont),
    Function2<CoroutineScope, CoroutineContinuation?, Any?> {
    /**
     * Resume point: 0 means not started, 1 means collection was entered, and any other value is
     * rejected in invokeSuspend.
     */
    var label: Int = 0
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return CollectPagerSelectionCoroutine(
            scrollState,
            pagers,
            onSelected,
            completion
        )
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: CoroutineContinuation?
    ): Any? {
        return (create(
            p1,
            p2 as CoroutineContinuation
        ) as CollectPagerSelectionCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspendState = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Helpers.throwOnFailure(result)
                // Collect the pager's snapshot flow and select each emitted page.
                val flow = RuntimeHelpers.snapshotFlow(PagerFlowLambda(scrollState, 1))
                val collector = SelectPagerCoroutine(pagers, onSelected, null)
                // Set before collecting so that, if collect suspends, the later resume lands in
                // branch 1 and only checks the result.
                label = 1
                if (Flows.collect(flow, collector, this) === suspendState) {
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
        return Unit
    }
}
