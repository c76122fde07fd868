/*
 * Shrinks a page's graphics layer as the pager moves away from it, from full size down to 90% once
 * the page is one page or more away.
 */
package onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.math.abs

class PagerScaleLayer(
    private val pagerState: PagerState,
    private val pageOffset: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        // For example, with current page 2, this page 1 and fraction 0.3, the distance is 1.3,
        // which clamps to 1 and gives a scale of 0.9.
        val pageOffset = pagerState.currentPage.minus(this.pageOffset)
            .plus(pagerState.currentPageOffsetFraction)
        // The same computed value goes to both scales, so the two always stay equal.
        graphicsLayerScope.scaleX = lerp(1.0F, 0.9F, abs(pageOffset).coerceIn(0.0F, 1.0F))
        graphicsLayerScope.scaleY = lerp(1.0F, 0.9F, abs(pageOffset).coerceIn(0.0F, 1.0F))
    }
}
