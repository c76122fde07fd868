package surah

import app.quran.QuranViewModel
import app.quran.SortSurahList
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that reloads the Quran lists (surahs, juz and the reader's pagers with their
 * translation) as the view model loads them at start; run after an edition download.
 */
class SurahListLoader(private val viewModel: QuranViewModel, private val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SortSurahList(viewModel).invoke()
}
