/*
 * Suspends while the pager animates from its current page to the next one.
 */
package onboarding

import androidx.compose.foundation.pager.PagerState

class NextPageAltJob(
    private val pagerHolder: PagerState,
) {
    suspend fun run() {
        pagerHolder.animateScrollToPage(pagerHolder.currentPage + 1)
    }
}
