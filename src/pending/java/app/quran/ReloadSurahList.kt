/*
 * Clears the pager list, loads new surah pagers on the IO dispatcher, and stores them in reverse
 * order.
 */
package app.quran

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReloadSurahList(private val viewModel: QuranViewModel) {
    suspend operator fun invoke() {
        viewModel.pagers.clear()
        val result = withContext(Dispatchers.IO) { LoadSurahList(viewModel)() }
        viewModel.pagers.addAll(result.reversed())
    }
}
