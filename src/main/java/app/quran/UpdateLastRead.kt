/*
 * Rebuilds SurahPlaying.quranCurrent for a 1-based surah number from its preview pager, its
 * favorite state and the current time, then saves it to preferences.
 */
package app.quran

import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying

class UpdateLastRead(private val viewModel: QuranViewModel, private val surahNumber: Int) {
    suspend operator fun invoke() {
        // A number outside previewPagers, such as 0, changes nothing.
        viewModel.previewPagers.getOrNull(surahNumber - 1)?.let { pager ->
            SurahPlaying.quranCurrent = SurahPlaying.quranCurrent.copy(
                surahNumber,
                pager,
                viewModel.favorites.contains(pager.id.toString()),
                lastRead = System.currentTimeMillis()
            )
            viewModel.preferenceStore().setLastQuranSurah(SurahPlaying.quranCurrent)
        }
    }
}
