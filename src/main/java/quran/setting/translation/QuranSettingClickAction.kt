/*
 * Click handlers for the Quran settings screen, each bound to a QuranSettingFragment. invoke
 * dispatches on the subclass. The three lock-dialog actions first hide the dialog through the
 * shared view model. Primary only closes it, OpenSecondary then requests a rewarded ad, and
 * Secondary then opens the premium flow. Back pops the screen. Display, Font and Translation each
 * log an event and then navigate to their own destination. PremiumClickAction has no branch of its
 * own and is handled by else.
 */
package quran.setting.translation

import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.ui.screen.quran.setting.QuranSettingFragment
import di.ServiceLocator

sealed class QuranSettingClickAction(private val fragment: QuranSettingFragment) : () -> Unit {
    override fun invoke() {
        // Because of the else branch, a new subclass added without a branch of its own logs
        // "iap_click" and opens the premium flow.
        when (this) {
            is PrimarySettingClickAction ->
                this@QuranSettingClickAction.fragment.sharedViewModel.setShowTranslation(false)


            is OpenSecondarySettingAction -> {
                this@QuranSettingClickAction.fragment.sharedViewModel.setShowTranslation(false)
                // This only requests the ad. Showing it happens in QuranSettingEventHandler once
                // that handler receives SUCCESS. requireContext throws when the fragment is not
                // attached.
                ServiceLocator.rewardedAdManager().load(fragment.requireContext())
            }

            is SecondarySettingClickAction -> {
                this@QuranSettingClickAction.fragment.sharedViewModel.setShowTranslation(false)
                // The dialog is hidden before the premium flow starts, so the two never show
                // together.
                this@QuranSettingClickAction.fragment.onPremiumClick(true)
            }


            is BackClickAction -> this@QuranSettingClickAction.fragment.popBackStackSafely()


            is DisplaySettingAction -> {
                // The event is logged before navigating, so it is recorded even if navigation
                // fails.
                this@QuranSettingClickAction.fragment.trackEvent("quran_setting_display_click")
                // No arguments are passed to the destination.
                this@QuranSettingClickAction.fragment.navigateTo(R.id.quranSettingDisplayFragment, null)
            }

            is FontSettingClickAction ->  {
                this@QuranSettingClickAction.fragment.trackEvent("quran_setting_font_click")
                this@QuranSettingClickAction.fragment.navigateTo(R.id.quranSettingFontFragment, null)
            }

            is TranslationSettingClickAction -> {
                this@QuranSettingClickAction.fragment.trackEvent("quran_setting_translation_click")
                this@QuranSettingClickAction.fragment.navigateTo(R.id.quranSettingTranslationFragment, null)
            }

            else -> {
                // Only this else path logs "iap_click". SecondarySettingClickAction opens premium
                // without logging it.
                fragment.trackEvent("iap_click")
                fragment.onPremiumClick(true)
            }
        }
    }

    /**
     * Like every subclass, this one keeps the fragment in its own private field. Dispatching uses
     * the base class's copy.
     */
    class PrimarySettingClickAction(
        private val quranSettingFragment: QuranSettingFragment
    ) : QuranSettingClickAction(quranSettingFragment)

    class OpenSecondarySettingAction(
        private val quranSettingFragment: QuranSettingFragment
    ) : QuranSettingClickAction(quranSettingFragment)

    class SecondarySettingClickAction(
        private val quranSettingFragment: QuranSettingFragment
    ) : QuranSettingClickAction(quranSettingFragment)

    class BackClickAction(
        private val quranSettingFragment: QuranSettingFragment
    ) : QuranSettingClickAction(quranSettingFragment)

    class DisplaySettingAction(
        private val quranSettingFragment: QuranSettingFragment
    ) : QuranSettingClickAction(quranSettingFragment)

    class FontSettingClickAction(
        private val quranSettingFragment: QuranSettingFragment
    ) : QuranSettingClickAction(quranSettingFragment)

    class TranslationSettingClickAction(
        private val quranSettingFragment: QuranSettingFragment
    ) : QuranSettingClickAction(quranSettingFragment)

    class PremiumClickAction(
        private val quranSettingFragment: QuranSettingFragment
    ) : QuranSettingClickAction(quranSettingFragment)
}
