/*
 * Runs one translation download and reports it through the view model's downloadState. It sets
 * DOWNLOADING, then runs FetchEditionCoroutine on the IO dispatcher. If that fetch returns true,
 * it saves a copy of the edition marked as downloaded, puts that copy into the view model's
 * edition list and sets SUCCESS. If it returns false, it sets FAIL.
 * QuranTranslationDownloadStateHandler.handle maps these same states to the fragment's UI.
 */
package quran.setting.translation

import com.pridatra.muslimprayer.domain.model.quran.Edition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import app.settings.AppSettings as QuranSettings
import state.DownloadState

class DownloadEditionCoroutine(
    private val viewModel: QuranEditionViewModel,
    private val edition: Edition
) {

    /**
     * download surrahs
     * */
    suspend fun download() {
        // The tag is set again before each debug line, so both messages carry the view model's
        // TAG.
        Logger.tree.tag(viewModel.TAG)
        Logger.tree.debug("downloadSurahDetails: start download -> " + edition.identifier)
        this@DownloadEditionCoroutine.viewModel.downloadState.value = DownloadState.DOWNLOADING
        // If fetch throws, the exception propagates out of download and the state stays
        // DOWNLOADING.
        val isDone = withContext(Dispatchers.IO) {
            FetchEditionCoroutine(this@DownloadEditionCoroutine.viewModel, edition).fetch()
        }
        Logger.tree.tag(viewModel.TAG)
        Logger.tree.debug("downloadSurahDetails: $isDone")
        if (isDone) {
            val finalEdition = edition.copy(downloaded = true)
            QuranSettings.saveTranslationEdition(finalEdition)
            // If the list holds no entry with this identifier, the index is -1 and only the saved
            // setting changes. If it holds duplicates, only the first one is replaced.
            val index = viewModel.editions.indexOfFirst { it.identifier == edition.identifier }
            if (index != -1) {
                viewModel.editions[index] = finalEdition
            }
            viewModel.downloadState.value = DownloadState.SUCCESS
            // Returning here keeps the FAIL assignment below from overwriting SUCCESS.
            return
        }
        viewModel.downloadState.value = DownloadState.FAIL
    }
}
