/*
 * Click handlers for the translation settings screen, each bound to a
 * QuranSettingTranslationFragment. Cancel clears the selected edition. Download logs an event and
 * starts DownloadEditionCoroutine for the selected edition through the edition view model, with an
 * ErrorHandler. The three lock-dialog actions and Back behave like their QuranSettingClickAction
 * counterparts. PremiumClickAction falls to else and opens the premium flow without logging an
 * event.
 */
package quran.setting.translation

import com.pridatra.muslimprayer.ui.screen.quran.setting.QuranSettingTranslationFragment
import common.ErrorHandler
import di.ServiceLocator

sealed class QuranTranslationClickAction(private val fragment: QuranSettingTranslationFragment) :
    () -> Unit {
    override fun invoke() {
        // Because of the else branch, any subclass added without a branch of its own opens the
        // premium flow.
        when (this) {
            is CancelClickAction -> this@QuranTranslationClickAction.fragment.onSetSelectedEdition(
                null
            )

            is DownloadClickAction -> {
                // The event is logged even when no edition is selected and the method then
                // returns.
                this@QuranTranslationClickAction.fragment.trackEvent("confirm_download_translation")
                // The edition is captured before launching, so later changes to selectedEdition do
                // not affect this download.
                val edition = this@QuranTranslationClickAction.fragment.selectedEdition.value ?: return
                val quranEditionViewModel = this@QuranTranslationClickAction.fragment.editionViewModel
                // The download runs through the edition view model's launch, with an ErrorHandler
                // built from that view model, null and 1.
                quranEditionViewModel.launch(
                    { DownloadEditionCoroutine(quranEditionViewModel, edition).download() },
                    ErrorHandler(quranEditionViewModel, null, 1)
                )
            }

            is PrimarySettingClickAction -> this@QuranTranslationClickAction.fragment.sharedViewModel.setShowTranslation(
                false
            )

            is OpenSecondarySettingAction -> {
                this@QuranTranslationClickAction.fragment.sharedViewModel.setShowTranslation(false)
                // This only requests the ad. QuranTranslationEventHandler shows it when handed
                // SUCCESS. requireContext throws when the fragment is not attached.
                ServiceLocator.rewardedAdManager().load(fragment.requireContext())
            }

            is SecondarySettingClickAction -> {
                this@QuranTranslationClickAction.fragment.sharedViewModel.setShowTranslation(false)
                // The dialog is hidden first, so it does not stay over the premium flow.
                this@QuranTranslationClickAction.fragment.onPremiumClick(true)
            }

            is BackClickAction -> this@QuranTranslationClickAction.fragment.popBackStackSafely()
            else -> fragment.onPremiumClick(true)
        }
    }

    class CancelClickAction(
        private val quranSettingTranslationFragment: QuranSettingTranslationFragment
    ) : QuranTranslationClickAction(quranSettingTranslationFragment)

    class DownloadClickAction(
        private val quranSettingTranslationFragment: QuranSettingTranslationFragment
    ) : QuranTranslationClickAction(quranSettingTranslationFragment)

    class PrimarySettingClickAction(
        private val quranSettingTranslationFragment: QuranSettingTranslationFragment
    ) : QuranTranslationClickAction(quranSettingTranslationFragment)

    class OpenSecondarySettingAction(
        private val quranSettingTranslationFragment: QuranSettingTranslationFragment
    ) : QuranTranslationClickAction(quranSettingTranslationFragment)

    class SecondarySettingClickAction(
        private val quranSettingTranslationFragment: QuranSettingTranslationFragment
    ) : QuranTranslationClickAction(quranSettingTranslationFragment)

    class BackClickAction(
        private val quranSettingTranslationFragment: QuranSettingTranslationFragment
    ) : QuranTranslationClickAction(quranSettingTranslationFragment)

    class PremiumClickAction(
        private val quranSettingTranslationFragment: QuranSettingTranslationFragment
    ) : QuranTranslationClickAction(quranSettingTranslationFragment)
}
