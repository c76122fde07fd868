package onboarding

import app.ads.AdManager
import K.K_2
import K.e_2

class ResetFlagJob(
    private val pagerHolder: e_2,
) {
    suspend fun run() {
        // This is set before the suspending pager call, so it still happens if that call is
        // cancelled.
        AdManager.fallbackLoader.enabled = false
        // The target index is always 3, whatever the current index.
        K_2.g(pagerHolder, 3)
    }
}
