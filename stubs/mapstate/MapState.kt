// Stand-in for the state classes of the Compose map library (camera position, marker position), which
// the registry does not serve; see maps/MapRenderer.kt for the map itself.
package mapstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/** Where the map's camera looks: target, zoom, tilt and bearing; [isMoving] while a gesture moves it. */
class CameraState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    @JvmField
    val position = mutableStateOf(position)

    @JvmField
    val isMoving = mutableStateOf(false)

    fun setPosition(value: CameraPosition) {
        position.value = value
    }

    fun updatePosition(value: CameraPosition) = setPosition(value)
}

/** A marker's place on the map. */
class MarkerState(position: LatLng) {
    val position = mutableStateOf(position)

    companion object {
        /** Keeps a marker's place across a saved instance state, as a LatLng. */
        @JvmField
        val saver: Saver<MarkerState, LatLng> = Saver({ it.position.value }, { MarkerState(it) })
    }
}

/** A MarkerState at [position], remembered and saved with the composition (explicit composer). */
@Suppress("UNCHECKED_CAST")
fun rememberMarkerState(position: LatLng, composer: Composer, changed: Int): MarkerState {
    val f: @Composable () -> MarkerState = { rememberSaveable(saver = MarkerState.saver) { MarkerState(position) } }
    return (f as (Composer, Int) -> MarkerState).invoke(composer, 1)
}
