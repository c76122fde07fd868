/*
 * Asks the view model's repository to fetch the edition by its identifier and returns that
 * Boolean, which DownloadEditionCoroutine reads as success.
 */
package quran.setting.translation

import com.pridatra.muslimprayer.domain.model.quran.Edition

class FetchEditionCoroutine(
    private val viewModel: QuranEditionViewModel,
    private val edition: Edition
) {
    suspend fun fetch(): Boolean {
        return viewModel.quranRepository.fetchEdition(edition.identifier)
    }
}
