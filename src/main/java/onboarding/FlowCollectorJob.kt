/*
 * Collects a snapshot flow over the pager into a TarawihPerformStep; snapshot flows never
 * complete, so collect() suspends until its coroutine is cancelled.
 */
package onboarding

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

class FlowCollectorJob(
    private val pagerHolder: PagerState,
    private val themeColors: MutableIntState,
    private val context: Context,
) {
    suspend fun collect() {
        val flow = snapshotFlow(ExtraIsRawKey(pagerHolder, 0))
        flow.collect(TarawihPerformStep(themeColors, context, null))
    }
}
