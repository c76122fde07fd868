/*
 * One-argument callbacks bound to the translation settings fragment. EditionCallback expects an
 * Edition. A downloaded edition is saved at once as the translation edition, and any other is
 * passed to onSetSelectedEdition. AdsEditionCallback, handed to the ad manager by
 * QuranTranslationEventHandler, ignores its argument. It takes the saved translation edition, adds
 * its identifier to the unlocked translations through a TranslationSaver, and then saves or
 * selects that edition the same way.
 */
package quran.setting.translation

import com.pridatra.muslimprayer.domain.model.quran.Edition
import com.pridatra.muslimprayer.ui.screen.quran.setting.QuranSettingTranslationFragment
import app.settings.AppSettings as QuranSettings

sealed class QuranTranslationCallback(private val fragment: QuranSettingTranslationFragment) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this) {
            is EditionCallback -> {
                // Any argument that is not an Edition, including null, throws ClassCastException
                // here.
                val edition = p1 as Edition
                if (edition.downloaded) {
                    QuranSettings.saveTranslationEdition(edition)
                } else {
                    // Selecting an edition that has not been downloaded is what gives
                    // CancelClickAction and DownloadClickAction a selectedEdition to act on.
                    this@QuranTranslationCallback.fragment.onSetSelectedEdition(edition)
                }
            }

            is AdsEditionCallback -> {
                // With no saved translation edition, nothing is unlocked or selected.
                val translationEdition = QuranSettings.translationEdition.value ?: return
                val quranEditionViewModel = this@QuranTranslationCallback.fragment.editionViewModel
                // The saver is built with the saved edition's identifier, so the unlocked item is
                // the saved edition, not the callback's argument.
                com.facebook.appevents.m.P(
                    UnlockedSetSaver.TranslationSaver(quranEditionViewModel, translationEdition.identifier)
                )

                // The value is read again after the unlock step, and !! throws if it is null at
                // this point.
                val refreshEdition = QuranSettings.translationEdition.value!!
                if (refreshEdition.downloaded) {
                    QuranSettings.saveTranslationEdition(refreshEdition)
                } else {
                    this@QuranTranslationCallback.fragment.onSetSelectedEdition(QuranSettings.translationEdition.value)
                }
            }
        }
    }

    class EditionCallback(val quranSettingTranslationFragment: QuranSettingTranslationFragment) :
        QuranTranslationCallback(quranSettingTranslationFragment)

    class AdsEditionCallback(val quranSettingTranslationFragment: QuranSettingTranslationFragment) :
        QuranTranslationCallback(quranSettingTranslationFragment)
}
