package onboarding

import K.D_2
import K.e_2
import Y.f0_2
import Y.i1_2
import Y.m0_2
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ads.AdManager
import callbacks.IndexedCallback
import pages.PagerEntryPlaceholder
import r0.q_2
import rd.c_2

class PagerContent(
    private val holder: e_2,
    private val scope: c_2,
    private val onNext: () -> Unit,
    private val visible: i1_2<Boolean>,
    private val colors: f0_2,
) {
    @Composable
    operator fun invoke(pagerScope: D_2, page: Int) {
        val modifier = d_2.d(k0.l.a, 1.0F)
        when {
            page == 0 -> {
                // Keyed on scope and holder, so the action is rebuilt only when one of them
                // changes.
                val onNext = remember(scope, holder) { PagerPageAction(0, holder, scope) }
                PagerEntryPlaceholder(modifier = modifier, pagerHolder = holder, pageIndex = page, page = OnboardingPage.OnBoarding1, onListEmpty = onNext)
            }
            page == 1 -> {
                val onNext = remember(scope, holder) { PagerPageAction(1, holder, scope) }
                PagerEntryPlaceholder(modifier = modifier, pagerHolder = holder, pageIndex = page, page = OnboardingPage.OnBoarding2, onListEmpty = onNext)
            }
            page == 2 -> {
                // Checked on every composition; when true, the AdManager.fallbackLoader call is
                // shown instead of the OnBoarding3 page.
                if (visible.value) {
                    com.facebook.appevents.m.h(a_2.b(d_2.d(k0.l.a, 1.0F), q_2.c(642631604), q_2.a), AdManager.fallbackLoader, 2131558611, null, 2131558480, 0L, (colors as m0_2).g(), true)
                } else {
                    // Keyed only on onNext, unlike pages 0 and 1, which key on scope and holder.
                    val onClick = remember(onNext) { IndexedCallback(onNext, 11) }
                    PagerEntryPlaceholder(modifier = modifier, pagerHolder = holder, pageIndex = page, page = OnboardingPage.OnBoarding3, onListEmpty = onClick)
                }
            }
            else -> {
                // Every page index from 3 up ends here and also shows OnBoarding3, but with 12
                // instead of 11.
                val onClick = remember(onNext) { IndexedCallback(onNext, 12) }
                PagerEntryPlaceholder(modifier = modifier, pagerHolder = holder, pageIndex = page, page = OnboardingPage.OnBoarding3, onListEmpty = onClick)
            }
        }
    }
}
