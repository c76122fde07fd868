package app.ui.helpers2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.quran.ui.CollectPagerSelectionCoroutine
import app.quran.ui.PagerContentLambda
import app.quran.ui.QuranPagerState
import app.quran.ui.ResetPendingScrollCoroutine
import app.util4.ViewUtilsBase
import com.pridatra.muslimprayer.domain.model.quran.SurahLastRead
import com.pridatra.muslimprayer.domain.model.quran.SurahPager
import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope

/** The Quran reader's body (its caller: app.quran.QuranReadingComposables kind 2). */
object BitMatrixWriter {
    /**
     * The surahs in [pagers], one page each (PagerContentLambda kind 0), opening at the last-read
     * surah [current] and following it when it changes. The page the user settles on goes to
     * [onPageSelected] as its surah id (CollectPagerSelectionCoroutine); a page the previous/next
     * buttons ask for (QuranPagerState) is moved to (ResetPendingScrollCoroutine).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun LastReadSurahCard(current: SurahLastRead, pagers: List<SurahPager>, onPageSelected: (Any) -> Unit, composer: Composer, changed: Int) {
        val f: @Composable () -> Unit = { Pages(current, pagers.toImmutableList(), onPageSelected) }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun Pages(current: SurahLastRead, pagers: ImmutableList<SurahPager>, onPageSelected: (Any) -> Unit) {
        if (pagers.isEmpty()) return
        val state = rememberPagerState(pagers.indexOfFirst { it.surah.id == current.surahID }.coerceAtLeast(0)) { pagers.size }
        HorizontalPager(
            state, Modifier.fillMaxSize(), key = { pagers[it].surah.id },
            pageContent = PagerContentLambda(pagers, 0) as @Composable PagerScope.(Int) -> Unit,
        )
        // The surah read, once loaded, is not loaded again when its page settles.
        val latest = rememberUpdatedState(pagers)
        val onSelected = { id: Int ->
            if (id != SurahPlaying.quranCurrent.surahID || latest.value.first { it.surah.id == id }.ayahsArabic.isEmpty()) onPageSelected(id)
        }
        LaunchedEffect(state, CollectPagerSelectionCoroutine(state, pagers, onSelected, null) as suspend CoroutineScope.() -> Unit)
        LaunchedEffect(current.surahID) {
            val page = pagers.indexOfFirst { it.surah.id == current.surahID }
            if (page >= 0 && page != state.currentPage) state.scrollToPage(page)
        }
        LaunchedEffect(QuranPagerState.pendingScroll.value, ResetPendingScrollCoroutine(state, null) as suspend CoroutineScope.() -> Unit)
    }
}

/** One page of the Quran reader's pager. */
object SurahListContent {
    /** The ayah list of [pager] (ViewUtilsBase.SurahPagerList, scrolling not locked). */
    @JvmStatic
    fun SurahEntryPager(pager: SurahPager, composer: Composer, changed: Int) =
        ViewUtilsBase.SurahPagerList(false, pager, composer, 0, 0)
}
