/*
 * Chooses what each onboarding page shows. Pages 0 and 1 get their own page types with a
 * remembered PagerPageAction, page 2 switches on the visible state, and every other page shows the
 * third type. invoke is only the entry point the pager calls; it runs Page with the pager's
 * composer.
 */
package onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.ads.AdManager
import app.util4.ViewUtilsBase
import callbacks.IndexedCallback
import kotlinx.coroutines.CoroutineScope

/**
 * The onboarding pager's page content (ViewUtilsBase.OnboardingScreen hands it to the pager as a
 * composable lambda, so it is a (PagerScope, page, composer, changed) function).
 */
class PagerContent(
    private val holder: PagerState,
    private val scope: CoroutineScope,
    private val onNext: () -> Any?,
    private val visible: State<Boolean>,
    private val colors: MutableIntState,
) : (PagerScope, Int, Composer, Int) -> Unit {

    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Page(pagerScope, page) }
        // Casting to (Composer, Int) -> Unit lets the lambda be called directly with the pager's
        // composer; the incoming changed value is not passed on, and 1 is used instead.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    // Named Page, not invoke: compiled, a composable invoke(scope, page) would take the same
    // (scope, page, composer, changed) as the lambda's invoke above.
    @Composable
    fun Page(pagerScope: PagerScope, page: Int) {
        val modifier = Modifier.fillMaxSize(1.0F)
        when {
            page == 0 -> {
                // Keyed on scope and holder, so the same PagerPageAction survives recompositions
                // and is rebuilt only when either key changes.
                val onNext = remember(scope, holder) { PagerPageAction(0, holder, scope) }
                ViewUtilsBase.OnboardingPageContent(modifier, holder, page, OnboardingPageType.OnBoarding1, onNext, currentComposer, 0)
            }
            page == 1 -> {
                val onNext = remember(scope, holder) { PagerPageAction(1, holder, scope) }
                ViewUtilsBase.OnboardingPageContent(modifier, holder, page, OnboardingPageType.OnBoarding2, onNext, currentComposer, 0)
            }
            page == 2 -> {
                // Reading visible.value here makes the page recompose when the state flips, which
                // swaps between the two branches.
                if (visible.value) {
                    // With visible true, page 2 calls m.h with the fallback loader and the current
                    // colors value in place of the onboarding layout.
                    com.facebook.appevents.m.h(Modifier.fillMaxSize(1.0F).background(Color(642631604), RectangleShape), AdManager.fallbackLoader, 2131558611, null, 2131558480, 0L, colors.intValue, true)
                } else {
                    // Keyed on onNext, so the callback is rebuilt only when a new onNext lambda
                    // arrives; page 2 wraps it with index 11.
                    val onClick = remember(onNext) { IndexedCallback(onNext, 11) }
                    ViewUtilsBase.OnboardingPageContent(modifier, holder, page, OnboardingPageType.OnBoarding3, onClick, currentComposer, 0)
                }
            }
            else -> {
                // Covers any page outside 0 to 2; these pages reuse the third page type but wrap
                // onNext with index 12.
                val onClick = remember(onNext) { IndexedCallback(onNext, 12) }
                ViewUtilsBase.OnboardingPageContent(modifier, holder, page, OnboardingPageType.OnBoarding3, onClick, currentComposer, 0)
            }
        }
    }
}
