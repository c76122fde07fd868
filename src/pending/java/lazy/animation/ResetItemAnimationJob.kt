/*
 * Awaits offsetAnimation.e with a zero offset, then zeroes the target offset and clears removing.
 */
package lazy.animation

import e1.h_2

class ResetItemAnimationJob(
    val owner: ItemPlacementAnimator,
) {
    suspend fun run() {
        with(owner) {
            offsetAnimation.e(h_2(0L))
            setTargetOffset(0L)
            setRemoving(false)
        }
    }
}
