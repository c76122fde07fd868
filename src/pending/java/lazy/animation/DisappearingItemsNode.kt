/*
 * Draws each layer held by the animator's records at its item's position, then draws the node's
 * own content. For every record in animator.i that has a layer, the gap between the record's
 * packed lastOffset and the layer's packed offset is passed to t on the canvas. The layer is
 * drawn, and t is then called again with the negated gap. C0 stores the node in the animator's j
 * and D0 calls the animator's f. Equality and hashing depend only on the animator.
 */
package lazy.animation

import B6.u
import J0.M_2
import J0.r_2
import androidx.compose.foundation.lazy.layout.a_2
import h7.f_2
import k0.n_2

class DisappearingItemsNode : n_2(), r_2 {
    /**
     * Must be set before C0, D0, equals, hashCode or drawing run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animator: a_2

    override fun C0() {
        animator.j = this
    }

    override fun D0() {
        animator.f()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DisappearingItemsNode) {
            return false
        }

        return animator == other.animator
    }

    override fun hashCode(): Int = animator.hashCode()

    override fun toString(): String = "DisplayingDisappearingItemsNode(animator=$animator)"

    override fun g(contentDrawScope: M_2) {
        val animatorRecords = animator.i
        for (i in 0 until animatorRecords.size) {
            // Every entry of animator.i is cast, so an entry of any other type throws
            // ClassCastException.
            val record = animatorRecords[i] as ItemPlacementAnimator
            val graphicsLayer = record.layer ?: continue

            // Packed offsets: x in the upper 32 bits, y in the lower 32 bits
            val itemOffset = record.lastOffset
            val layerOffset = graphicsLayer.s
            // Example: item x 120 and layer x 100 give diffX 20.
            val diffX = (itemOffset shr 32).toInt().toFloat() - (layerOffset shr 32).toInt()
            val diffY = (itemOffset and 0xffffffffL).toInt().toFloat() - (layerOffset and 0xffffffffL).toInt()
            val scope = contentDrawScope.b

            (scope.c.c as f_2).t(diffX, diffY)
            // The finally block repeats t with the negated gap even if drawing throws, so later
            // records and the content do not get this record's shift.
            try {
                contentDrawScope.u(graphicsLayer)
            } finally {
                (scope.c.c as f_2).t(-diffX, -diffY)
            }
        }
        contentDrawScope.a()
    }
}
