/*
 * Gives the animation package its own name for AnimatedVisibilityScope.
 */
package animation

typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
