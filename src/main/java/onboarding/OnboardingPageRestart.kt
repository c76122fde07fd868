/*
 * Re-runs OnboardingPageContent with the page's saved arguments when Compose restarts that scope,
 * acting as a (Composer, Int) function.
 */
package onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util4.ViewUtilsBase

/** Restart block of ViewUtilsBase.OnboardingPageContent. */
class OnboardingPageRestart(
    private val modifier: Modifier,
    private val pagerState: PagerState,
    private val page: Int,
    private val type: OnboardingPageType,
    private val onNext: Function0<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored; 1 is ORed into the saved changed mask instead.
        ViewUtilsBase.OnboardingPageContent(modifier, pagerState, page, type, onNext, composer, changed or 1)
    }
}
