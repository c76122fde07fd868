package app.quran.ui

import androidx.compose.runtime.mutableStateOf
import com.pridatra.muslimprayer.domain.model.quran.SurahPager

/**
 * The reader pager's shared state: the page settled on ([selectedPager]), and a page asked for
 * ([pendingIndex], while [pendingScroll]) until the pager has moved there. The previous/next
 * buttons ask under SearchBarController's names (pageIndex, pageChanged): the same states.
 */
object QuranPagerState {
    @JvmField val selectedPager = mutableStateOf<SurahPager?>(null)

    @JvmField val pendingScroll = SearchBarController.pageChanged

    @JvmField val pendingIndex = SearchBarController.pageIndex
}
