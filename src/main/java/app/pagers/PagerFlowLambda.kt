package app.pagers

import androidx.compose.foundation.pager.PagerState

/** What a pager's snapshot flow reads; kind 1 (the reader's) is the page the pager settles on. */
class PagerFlowLambda(private val state: PagerState, private val kind: Int) : () -> Int {
    override fun invoke(): Int = state.settledPage
}
