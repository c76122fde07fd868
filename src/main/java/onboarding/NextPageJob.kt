/*
 * Animates the pager one page forward, returning only after the scroll animation ends.
 */
package onboarding

import androidx.compose.foundation.pager.PagerState

class NextPageJob(
    private val pagerHolder: PagerState,
) {
    suspend fun run() {
        pagerHolder.animateScrollToPage(pagerHolder.currentPage + 1)
    }
}
