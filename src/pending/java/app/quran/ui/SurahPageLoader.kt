/*
 * Watches a scroll value of the list and hands each change to PageLoadBlock for this pager until
 * the calling coroutine ends.
 */
package app.quran.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.pridatra.muslimprayer.domain.model.quran.SurahPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SurahPageLoader(
    private val listState: LazyListState,
    private val pager: SurahPager,
) : suspend (CoroutineScope) -> Unit {
    suspend override fun invoke(p1: CoroutineScope) {
        // snapshotFlow emits only when the read value differs from the last one.
        val flow = snapshotFlow(ScrollPositionReader(listState, 1))
        val block = PageLoadBlock(pager)
        flow.collectLatest(block)
    }
}
