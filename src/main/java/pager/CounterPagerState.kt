package pager

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue

/** The counter wheel's position: the bead (page) in front, moved by next() and back to 0 by reset(). */
class CounterPagerState(initialPage: Int = 0) {
    var page by mutableIntStateOf(initialPage)
        private set

    suspend fun next() {
        page += 1
    }

    suspend fun reset() {
        page = 0
    }

    companion object {
        /** Keeps the position across recreation. */
        val Saver: Saver<CounterPagerState, Int> = Saver(save = { it.page }, restore = { CounterPagerState(it) })
    }
}
