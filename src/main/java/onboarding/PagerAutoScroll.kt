/*
 * Runs as a suspending block in a coroutine scope: it builds a FlowCollectorJob from the pager
 * state, page-index state and context, then suspends in its collect, so the block lasts exactly as
 * long as that collection.
 */
package onboarding

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

/** OnboardingScreen's launched effect: follows the pager's page (FlowCollectorJob). */
class PagerAutoScroll(
    private val pagerState: PagerState,
    private val pageIndex: MutableIntState,
    private val context: Context,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlowCollectorJob(pagerState, pageIndex, context).collect()
    }
}
