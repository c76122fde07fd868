package onboarding

import androidx.compose.foundation.pager.PagerState

/** Reads the pager's current page (kind 0), for snapshotFlow. */
class ExtraIsRawKey(private val pagerState: PagerState, private val kind: Int) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
