/*
 * Runs the last-read update for a surah and then its pager load, each on the IO dispatcher, one
 * after the other.
 */
package app.quran

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * --- FEATURE: Run surah loading on IO ---
 */
class SurahLoadLauncher(
    private val surahId: Int,
    private val viewModel: QuranViewModel
) {
    suspend fun launch() {
        withContext(Dispatchers.IO) {
            UpdateLastRead(viewModel, surahId).invoke()
        }
        withContext(Dispatchers.IO) {
            SurahPagerLoader(surahId, viewModel).load()
        }
    }
}
