/*
 * Redraws ViewUtilsBase.OnboardingScreen with the stored onFinish when invoked with a composer,
 * passing the stored changed flags with their lowest bit set.
 */
package onboarding

import androidx.compose.runtime.Composer
import app.util4.ViewUtilsBase

/** Restart block of ViewUtilsBase.OnboardingScreen (kind 0). */
class OnboardingRestart(
    private val changed: Int,
    private val kind: Int,
    private val onFinish: Function0<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ViewUtilsBase.OnboardingScreen(onFinish, composer, changed or 1)
    }
}
