package onboarding

import K.K_2
import K.e_2

class NextPageJob(
    private val pagerHolder: e_2,
) {
    suspend fun run() {
        // Current index plus one; nothing in this method clamps it.
        K_2.g(pagerHolder, pagerHolder.j() + 1)
    }
}
