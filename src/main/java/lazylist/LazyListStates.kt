package lazylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** rememberLazyListState with an explicit composer (bit 1 of [defaults]: the scroll offset left at 0). */
object LazyListStates {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun rememberLazyListState(firstVisibleItemIndex: Int, composer: Composer, defaults: Int): LazyListState {
        val f: @Composable () -> LazyListState = { androidx.compose.foundation.lazy.rememberLazyListState(firstVisibleItemIndex) }
        return (f as (Composer, Int) -> LazyListState).invoke(composer, 1)
    }
}
