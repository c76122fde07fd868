/*
 * Reloads the view model's Quran state in a fixed order: favorite ids from preferences, the
 * preview surah list, the juz search list, and the reversed pager list. The juz step must follow
 * the preview step because it looks up surahs in previewPagers by position.
 */
package app.quran

import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshQuranData(private val viewModel: QuranViewModel) {
    suspend operator fun invoke() {
        val ids = viewModel.preferenceStore().prefs
            .getStringSet("FAVORITE_QURAN", HashSet<String>()) ?: HashSet<String>()
        viewModel.favorites.addAll(ids)

        viewModel.previewPagers.clear()
        viewModel.previewPagers.addAll(viewModel.quranRepository.getSurahs())
        SurahPlaying.updateQuranCurrent(viewModel.previewPagers)

        // Juz entries find their surah by position (surahID 1 maps to index 0), so the list is
        // rebuilt only when all 114 surahs are present; otherwise searchPagers keeps its old
        // contents.
        if (viewModel.previewPagers.size == 114) {
            viewModel.searchPagers.clear()
            val juzList = viewModel.quranRepository.localSource.getJuzList()
            juzList.forEach { juz ->
                viewModel.searchPagers.add(
                    juz.copy(surah = viewModel.previewPagers.getOrNull(juz.surahID - 1))
                )
            }
        }

        viewModel.pagers.clear()
        val result = withContext(Dispatchers.IO) { LoadSurahPagers(viewModel)() }
        // pagers holds the surahs in reverse repository order, so the last surah comes first.
        viewModel.pagers.addAll(result.reversed())
    }
}
