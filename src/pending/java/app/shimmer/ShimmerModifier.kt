package app.shimmer

import android.content.res.Resources

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity

import kotlin.collections.listOf

import com.valentinilk.shimmer.shimmer as shimmerEffect

/**
 * Factory of the shimmer modifier: builds a shimmer theme from the given timing and applies
 * it when [isEnabled] is set.
 *
 * @property durationMillis  Duration of one shimmer pass.
 * @property delayMillis  Delay before each pass.
 * @property modifier  The modifier the shimmer was requested on.
 * @property isEnabled  Whether the shimmer is applied.
 */
class ShimmerModifier(
    val durationMillis: Int,
    val delayMillis: Int,
    val modifier: Modifier,
    val isEnabled: Boolean,
) {

    @Composable
    operator fun invoke(receiver: Modifier): Modifier {
        // Built anew on every call; the remember blocks keyed on it reuse earlier values only
        // while the new theme equals the previous one. Colors run full white, quarter alpha at the
        // midpoint, then full white.
        val theme = ShimmerTheme(
            infiniteRepeatable(
                animation = tween(
                    durationMillis = durationMillis,
                    delayMillis = delayMillis,
                    easing = LinearEasing,
                ),
                repeatMode = RepeatMode.Restart,
            ),
            listOf(
                Color.White.copy(alpha = 1f),
                Color.White.copy(alpha = 0.25f),
                Color.White.copy(alpha = 1f),
            ),
            listOf(
                0f, 0.5f, 1f
            ),
            400,
        )

        // Pixels become dp at the current density, e.g. 300 px at density 2 gives 150 dp. The
        // width is not a remember key, so the effect keeps the width it was created with.
        val shimmerWidth = with(LocalDensity.current) { theme.shimmerWidth.toDp() }
        val effect = remember(theme) {
            ShimmerEffect(
                theme.animationSpec,
                theme.shaderColors,
                theme.shaderColorStops,
                shimmerWidth,
            )
        }
        // The animation restarts whenever a new effect instance is created.
        LaunchedEffect(effect) { effect.startAnimation() }

        // The shimmer is always bounded by the view it is drawn on.
        val shimmerBounds: Any = ViewBounds
        val bounds: Rect? = when (shimmerBounds) {
            CustomBounds -> Rect.Zero
            ViewBounds -> null
            WindowBounds -> remember {
                val metrics = Resources.getSystem().displayMetrics
                Rect(0f, 0f, metrics.widthPixels.toFloat(), metrics.heightPixels.toFloat())
            }
            else -> throw NoWhenBranchMatchedException()
        }

        val shimmer = remember(theme, effect) {
            Shimmer(theme, effect, bounds)
        }
        // The remembered Shimmer keeps its first bounds, so the current bounds are pushed on every
        // recomposition.
        shimmer.boundsHolder.update(bounds)
        return when {
            // When disabled, the theme and effect are still built and animated; only the drawing
            // is skipped.
            isEnabled -> receiver.shimmerEffect(shimmer)
            else -> receiver
        }
    }
}
