package adsection

import androidx.compose.runtime.Composer
import app.util4.ViewUtilsBase

/** The onboarding section (pager with its ad page) is ViewUtilsBase.OnboardingScreen. */
object AdSections {
    @JvmStatic
    fun ShowAdSection(onFinish: Function0<Unit>, composer: Composer, changed: Int) {
        ViewUtilsBase.OnboardingScreen(onFinish, composer, changed)
    }
}
