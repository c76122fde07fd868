package app.pager

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

/**
 * Content of a HorizontalPager page.
 * Page 0: SurahListScreen, 1: PageListScreen, else: QuranScreen
 */
@Composable
fun PagerScope.PagerPageContent(pageIndex: Int) {
    // Every index other than 0 and 1, including negative ones, shows QuranScreen.
    when (pageIndex) {
        0 -> {
            SurahListScreen()
        }
        1 -> {
            PageListScreen()
        }
        else -> {
            QuranScreen()
        }
    }
}
