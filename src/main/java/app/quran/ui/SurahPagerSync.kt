package app.quran.ui

import androidx.compose.foundation.lazy.LazyListState
import com.pridatra.muslimprayer.domain.model.quran.SurahPager
import kotlinx.coroutines.CoroutineScope

class SurahPagerSync(
    private val listState: LazyListState,
    private val pager: SurahPager,
) : suspend (CoroutineScope) -> Unit {
    suspend override fun invoke(p1: CoroutineScope) {
        val currentSurah = SearchBarController.current().surah
        // Scroll to the stored index only when this pager holds the current surah.
        if (currentSurah.id == pager.surah.id) {
            val quranPage = SearchBarController.quranPage.intValue
            // scrollToItem jumps straight to the stored index without animation. It runs only when
            // the ids match, so other pagers keep their position.
            listState.scrollToItem(quranPage)
        }
    }
}
