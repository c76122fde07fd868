package app.compass.util

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import app.compass.ui.DistanceTextProvider

/** The text under the compass for a place: its distance to the Kaaba (DistanceTextProvider). */
fun locationName(context: Context, latitude: Double, longitude: Double): String =
    DistanceTextProvider(context, latitude, longitude).invoke() as String

/**
 * [angle] unwrapped into a continuous value, so that an animation from 359 to 1 degree turns two
 * degrees forward rather than 358 back.
 */
@Composable
fun rememberContinuousAngle(angle: Float): State<Float> {
    val state = remember { mutableFloatStateOf(angle) }
    val delta = ((angle - state.floatValue) % 360f + 540f) % 360f - 180f
    if (delta != 0f) state.floatValue += delta
    return state
}
