/*
 * Sorts the pager list with PagerComparator(4) when it has two or more entries, then runs a full
 * data refresh on the IO dispatcher.
 */
package app.quran

import app.net.PagerComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SortSurahList(private val viewModel: QuranViewModel) {
    suspend operator fun invoke() {
        if (viewModel.pagers.size > 1) {
            viewModel.pagers.sortWith(PagerComparator(4))
        }
        withContext(Dispatchers.IO) { RefreshQuranData(viewModel)() }
    }
}
