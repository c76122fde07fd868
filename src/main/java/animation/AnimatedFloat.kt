/*
 * Names a single-float Animatable for shorter use across animation code.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

typealias AnimatedFloat = Animatable<Float, AnimationVector1D>
