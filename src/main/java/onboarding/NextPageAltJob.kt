package onboarding

import K.K_2
import K.e_2

class NextPageAltJob(
    private val pagerHolder: e_2,
) {
    suspend fun run() {
        // Same step as NextPageJob: current index plus one, not clamped here.
        K_2.g(pagerHolder, pagerHolder.j() + 1)
    }
}
