/*
 * Animates the receiver back to zero on both arguments; scrollStep uses it when wrapping.
 */
package ads.refresh

import animation.Animator

suspend fun Animator.resetAnimator() {
    animateTo(0.0f, 0.0f)
}
