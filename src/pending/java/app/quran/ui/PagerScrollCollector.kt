/*
 * Watches the list's scroll position and hands each new value to a block for this pager until the
 * calling coroutine ends.
 */
package app.quran.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.pridatra.muslimprayer.domain.model.quran.SurahPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PagerScrollCollector(
    private val listState: LazyListState,
    private val pager: SurahPager,
) : suspend (CoroutineScope) -> Unit {
    suspend override fun invoke(p1: CoroutineScope) {
        val flow = snapshotFlow(ScrollPositionReader(listState, 0))
        val block = CollectBlock(pager)
        // collectLatest cancels unfinished work when a newer position arrives.
        flow.collectLatest(block)
    }
}
