package picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import pager.CounterPagerState

/**
 * A wheel of [visibleCount] pages with the state's page in the middle, the others fading out
 * ([alpha] is the middle page's opacity); each page is drawn by [content].
 */
@Composable
fun WheelPager(
    modifier: Modifier,
    state: CounterPagerState,
    alpha: Float,
    visibleCount: Int,
    content: @Composable (page: Int) -> Unit,
) {
    Row(modifier, horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        val half = visibleCount / 2
        for (offset in -half..half) {
            val page = state.page + offset
            if (page >= 0) {
                Cell(alpha / (1 + kotlin.math.abs(offset))) { content(page) }
            } else {
                Cell(0f) {}
            }
        }
    }
}

@Composable
private fun RowScope.Cell(alpha: Float, content: @Composable () -> Unit) {
    Box(Modifier.weight(1f).alpha(alpha), contentAlignment = Alignment.Center) { content() }
}
