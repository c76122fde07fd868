package onboarding

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The "next" of onboarding pages 0 (kind 0, NextPageJob) and 1 (other kinds, NextPageAltJob). */
class PagerPageAction(
    private val kind: Int,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            if (kind == 0) NextPageJob(pagerState).run() else NextPageAltJob(pagerState).run()
        }
    }
}
