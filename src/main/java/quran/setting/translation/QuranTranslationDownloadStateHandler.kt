/*
 * Maps each DownloadState onto the translation fragment. The loading flag is true only during
 * DOWNLOADING. SUCCESS and FAIL both clear the selected edition and pin a reminder. SUCCESS also
 * launches SurahListLoader in the fragment's translationViewModel before pinning its message.
 */
package quran.setting.translation

import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.ui.screen.quran.setting.QuranSettingTranslationFragment
import state.DownloadState
import surah.SurahListLoader

class QuranTranslationDownloadStateHandler(private val fragment: QuranSettingTranslationFragment) {
    suspend fun handle(status: DownloadState) {
        // The when has no else, so a new DownloadState value needs its own branch here.
        when (status) {
            DownloadState.NONE -> {
                fragment.isLoading.value = false
            }

            DownloadState.DOWNLOADING -> {
                fragment.isLoading.value = true
            }

            DownloadState.SUCCESS -> {
                fragment.isLoading.value = false
                // Clearing the selection before the reminder means a second SUCCESS or FAIL finds
                // nothing still selected.
                fragment.onSetSelectedEdition(null)
                val surahViewModel = fragment.translationViewModel
                // The loader is launched in the translation view model, not in the edition view
                // model that ran the download.
                surahViewModel.launch(SurahListLoader(surahViewModel, null))
                fragment.showPinnedReminder(fragment.requireContext().getString(R.string.quran_reminder_download_successful))
            }

            DownloadState.FAIL -> {
                fragment.isLoading.value = false
                // A failed download still clears the selection, so the user must select the
                // edition again to retry.
                fragment.onSetSelectedEdition(null)
                fragment.showPinnedReminder(
                    fragment.requireContext().getString(R.string.quran_one_surah_download_failed)
                )
            }
        }
    }
}
