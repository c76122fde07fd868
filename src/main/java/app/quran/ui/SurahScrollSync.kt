package app.quran.ui

import androidx.compose.foundation.lazy.LazyListState
import com.pridatra.muslimprayer.domain.model.quran.SurahPager
import kotlinx.coroutines.CoroutineScope

class SurahScrollSync(
    private val listState: LazyListState,
    private val pager: SurahPager,
) : suspend (CoroutineScope) -> Unit {
    suspend override fun invoke(p1: CoroutineScope) {
        val currentSurah = SearchBarController.current().surah
        // Scroll to the stored index only when this pager holds the current surah.
        if (currentSurah.id == pager.surah.id) {
            val quranPage = SearchBarController.quranPage.intValue
            // scrollToItem jumps without animation, so the list opens at the stored index instead
            // of visibly scrolling there.
            listState.scrollToItem(quranPage)
        }
    }
}
