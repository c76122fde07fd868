package app.pager

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias PagerState = androidx.compose.foundation.pager.PagerState

object PagerActions {
    /** PagerState.scrollToPage called from a compiled state machine: Unit, or the suspended marker. */
    @JvmStatic
    fun scrollToPage(state: PagerState, page: Int, completion: Continuation<Any?>): Any? {
        val scrolling: suspend () -> Any? = { state.scrollToPage(page) }
        return scrolling.startCoroutineUninterceptedOrReturn(completion)
    }
}
