/*
 * Builds shimmer settings for modifiers. The extension below fixes each pass at 800 ms, takes the
 * delay from the caller, and hands both to a ShimmerModifier factory whose composable body runs
 * inside composed.
 */
package app.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.NoInspectorInfo

import kotlin.collections.listOf

/**
 * Replaces only the animation (1000 ms pass after a 1500 ms delay) and the three shader colours;
 * other fields keep their default-theme values.
 */
private val shimmerInit = defaultShimmerTheme.copy(
    animationSpec = infiniteRepeatable(
        animation = tween(
            durationMillis = 1000,
            delayMillis = 1500,
            easing = LinearEasing,
        ),
        repeatMode = RepeatMode.Restart,
    ),
    shaderColors = listOf(
        Color.Transparent.copy(alpha = 0f),
        Color.Transparent.copy(alpha = 0.6f),
        Color.Transparent.copy(alpha = 0f),
    ),
)

/**
 * Applies an 800 ms shimmer to this modifier.
 *
 * @param isEnabled Whether the shimmer is shown.
 * @param delayMillis Delay before each shimmer pass.
 */
fun Modifier.shimmer(
    isEnabled: Boolean = true,
    delayMillis: Int = 1500,
): Modifier {
    // With the default delay, one cycle lasts 800 + 1500 = 2300 ms.
    val factory = ShimmerModifier(
        durationMillis = 800,
        delayMillis = delayMillis,
        modifier = this,
        isEnabled = isEnabled,
    )
    // composed runs the factory during composition, so each element gets its own remembered state.
    return this.composed(inspectorInfo = NoInspectorInfo) { factory(this) }
}
