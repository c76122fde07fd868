/*
 * Holds one item's offsetAnimation and alphaAnimation objects, its removing, fading-out, placing
 * and animating flags, and an optional layer taken from placementContext.b(). startFadeOut
 * launches a FadeOutAnimationJob on the scope only while isPlacing is set. reset clears each set
 * flag and launches f on the matching object. It then zeroes the target offset, restores
 * MaxConstraints and passes the layer back to the placement context.
 */
package lazy.animation

import A.G_2
import A.M0_2
import A.N_2
import A.e_2
import Y.y_2
import e1.h_2
import g4.d_2
import md.r
import r0.B_2
import rd.c_2

class ItemPlacementAnimator(
    val scope: c_2,
    val placementContext: B_2?,
    val itemSpec: N_2?,
) {
    var spec: G_2? = null
    var isDisappearing = false
    val isRemoving = y_2.K(false)
    val isFadingOut = y_2.K(false)
    val isPlacing = y_2.K(false)
    val isAnimating = y_2.K(false)
    /**
     * MaxConstraints is built by d_2.e from Int.MAX_VALUE for both dimensions; reset returns
     * lastSize to it.
     */
    var lastSize = MaxConstraints
    var lastOffset = 0L
    /**
     * Null when no placementContext is given.
     */
    var layer = placementContext?.b()
    val offsetAnimation = e_2(h_2(0L), M0_2.g)
    val alphaAnimation = e_2(1f, M0_2.a)

    val offsetState = y_2.K(h_2(0L))

    companion object {
        const val DefaultIndex = 0

        @JvmField
        val MaxConstraints = d_2.e(Int.MAX_VALUE, Int.MAX_VALUE)
    }

    var cachedSize = MaxConstraints

    fun startFadeOut() {
        val layer = layer

        isFadingOut.value
        if (isPlacingActive()) {
            layer?.f(1f)
            scope.r {
                FadeOutAnimationJob(this@ItemPlacementAnimator).run()
            }
        }
    }

    fun isPlacingActive(): Boolean = isPlacing.value

    fun reset() {
        if (isRemoving.value) {
            isRemoving.value = false
            scope.r {
                offsetAnimation.f()
            }
        }

        if (isFadingOut.value) {
            isFadingOut.value = false
            scope.r {
                alphaAnimation.f()
            }
        }

        // The fading-out and placing branches both launch alphaAnimation.f, so with both flags set
        // it is launched twice.
        if (isPlacing.value) {
            isPlacing.value = false
            scope.r {
                alphaAnimation.f()
            }
        }

        isDisappearing = false
        setTargetOffset(0L)
        lastSize = MaxConstraints
        // The layer is handed back through placementContext.a before the reference is dropped;
        // without a context it is only dropped.
        layer?.let { placementContext?.a(it) }
        layer = null
        spec = null
    }

    fun setRemoving(value: Boolean) {
        isRemoving.value = value
    }

    fun setTargetOffset(l: Long) {
        offsetState.value = h_2(l)
    }
}
