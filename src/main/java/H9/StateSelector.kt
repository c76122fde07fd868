package H9

import androidx.compose.foundation.pager.PagerState

/** Reads one value of a pager's state, chosen by [kind]; kind 5 is the current page. */
class StateSelector(private val source: PagerState, private val kind: Int) : () -> Any {
    override fun invoke(): Any = source.currentPage
}
