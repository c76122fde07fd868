/*
 * Sets the fallback AdLoader's enabled flag to false, then suspends while the pager animates to
 * page 3.
 */
package onboarding

import app.ads.AdManager
import app.ads.loaders.AdLoader
import androidx.compose.foundation.pager.PagerState

class ResetFlagJob(
    private val pagerHolder: PagerState,
) {
    suspend fun run() {
        (AdManager.fallbackLoader.value as AdLoader).enabled = false
        pagerHolder.animateScrollToPage(3)
    }
}
