package onboarding

import android.content.Context
import K.e_2
import Y.f0_2
import Y.y_2
import pd.H_2

class FlowCollectorJob(
    private val pagerHolder: e_2,
    private val themeColors: f0_2,
    private val context: Context,
) {
    suspend fun collect() {
        // The flow is built from the pager holder with a fixed 0.
        val flow = y_2.S(ExtraIsRawKey(pagerHolder, 0))
        H_2.g(flow, TarawihPerformStep(themeColors, context, null))
    }
}
