/*
 * Steps an animator forward one item, wrapping after the last index; any exception is printed
 * rather than thrown.
 */
package ads.refresh

import animation.Animator
import kotlin.math.abs

suspend fun Animator.scrollStep(currentIndex: Int, lastIndex: Int) {
    try {
        // Wraps around to the first item after the last one
        val nextIndex = if (currentIndex + 1 <= lastIndex) currentIndex + 1 else 0
        val forwardDelta = abs(itemOffset(nextIndex + 1).toInt() - itemOffset(nextIndex).toInt())

        if (nextIndex == 0) {
            resetAnimator()
        } else {
            // For example, current 1 with last 3 gives next 2, and an item gap of 100 gives a
            // target of -200.
            animateTo(0.0f, forwardDelta * -1.0f * nextIndex)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
