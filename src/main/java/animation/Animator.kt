package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset

/**
 * Moves a row of items by animating its offset (ads.refresh.scrollStep / resetAnimator);
 * [itemOffsets] gives the offset of the item at an index.
 */
class Animator(private val itemOffsets: (Int) -> Float) {
    val offset = Animatable(Offset.Zero, Offset.VectorConverter)

    /** An animator whose items all sit at [start] (NavOptionsBuilder kind 9 restores one from its saved value). */
    constructor(start: Float) : this({ start })

    suspend fun animateTo(x: Float, y: Float) {
        offset.animateTo(Offset(x, y))
    }

    fun itemOffset(index: Int): Float = itemOffsets(index)
}
