package actions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

/** The onboarding pager's effect (kind 3): when the pager leaves, its page scrolls still running in [scope] stop. */
class ScrollAction(val kind: Int, val scope: CoroutineScope, val pagerState: PagerState) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult =
        effectScope.onDispose { scope.coroutineContext.cancelChildren() }
}
