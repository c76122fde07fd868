package app.ui.helpers2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import app.quran.ui.SearchBarController
import app.util4.ViewUtilsBase
import com.pridatra.muslimprayer.domain.model.quran.SurahLastRead
import com.pridatra.muslimprayer.domain.model.quran.SurahPager
import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying

/** The Quran reader's body (its caller: app.quran.QuranReadingComposables kind 2). */
object BitMatrixWriter {
    /**
     * The surahs in [pagers], one page each, opening at the last-read surah [current]. A page the
     * user settles on is handed to [onPageSelected] (its index); the previous/next buttons ask for a
     * page through SearchBarController.pageIndex and pageChanged.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun LastReadSurahCard(current: SurahLastRead, pagers: List<SurahPager>, onPageSelected: (Any) -> Unit, composer: Composer, changed: Int) {
        val f: @Composable () -> Unit = { Pages(current, pagers, onPageSelected) }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Pages(current: SurahLastRead, pagers: List<SurahPager>, onPageSelected: (Any) -> Unit) {
        if (pagers.isEmpty()) return
        val state = rememberPagerState(pagers.indexOfFirst { it.surah.id == current.surahID }.coerceAtLeast(0)) { pagers.size }
        HorizontalPager(state, Modifier.fillMaxSize(), key = { pagers[it].surah.id }) { page ->
            SurahListContent.SurahEntryPager(pagers[page], currentComposer, 0)
        }
        // A page the user moves to becomes the surah read (and a page not loaded yet is loaded); the
        // pager follows the surah read when it changes.
        val latest = rememberUpdatedState(pagers)
        LaunchedEffect(state) {
            snapshotFlow { state.settledPage }.collect {
                val pager = latest.value[it]
                if (pager.surah.id != SurahPlaying.quranCurrent.surahID || pager.ayahsArabic.isEmpty()) onPageSelected(it)
            }
        }
        LaunchedEffect(current.surahID) {
            val page = pagers.indexOfFirst { it.surah.id == current.surahID }
            if (page >= 0 && page != state.currentPage) state.scrollToPage(page)
        }
        val asked = SearchBarController.pageChanged.value
        LaunchedEffect(asked) {
            if (asked) {
                val page = SearchBarController.pageIndex.intValue
                if (page in pagers.indices) state.scrollToPage(page)
                SearchBarController.pageChanged.value = false
            }
        }
    }
}

/** One page of the Quran reader's pager. */
object SurahListContent {
    /** The ayah list of [pager] (ViewUtilsBase.SurahPagerList, scrolling not locked). */
    @JvmStatic
    fun SurahEntryPager(pager: SurahPager, composer: Composer, changed: Int) =
        ViewUtilsBase.SurahPagerList(false, pager, composer, 0, 0)
}
