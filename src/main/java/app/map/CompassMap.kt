package app.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import app.compass.ui.components.ResImage
import app.ui.compose.CameraPositionInit
import com.google.android.gms.maps.model.LatLng
import com.pridatra.muslimprayer.domain.model.Compass
import maps.GoogleMap
import maps.rememberCameraPositionState
import mapstate.CameraState

/**
 * The Qibla map: the map around [latitude], [longitude] at city zoom (CameraPositionInit), its camera
 * turned to the heading [bearing] (CameraPositionUpdater), with the user's marker, the Kaaba's and the
 * line between them (MapMarkersContent; the user's marker turned with the heading), and the compass
 * skin [compass] in a corner, its dial turned against the heading.
 */
@Suppress("UNCHECKED_CAST")
fun CompassMap(compass: Compass, bearing: Float, latitude: Double, longitude: Double, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1153403470)
    val f: @Composable () -> Unit = {
        val cameraState = rememberCameraPositionState(CameraPositionInit(latitude, longitude, 0) as CameraState.() -> Unit)
        LaunchedEffect(bearing) { (CameraPositionUpdater(bearing, cameraState, null) as suspend (Float) -> Unit).invoke(bearing) }
        val position = remember(latitude, longitude) { mutableStateOf(LatLng(latitude, longitude)) }
        val heading = rememberUpdatedState(bearing)
        Box(Modifier.fillMaxSize()) {
            GoogleMap(Modifier.fillMaxSize(), cameraState, MapMarkersContent(0f, position, heading) as @Composable () -> Unit)
            Box(Modifier.align(Alignment.TopEnd).padding(16.dp).size(72.dp).rotate(-bearing)) {
                ResImage(Modifier.fillMaxSize(), compass.circle)
                ResImage(Modifier.fillMaxSize().rotate(compass.degree), compass.vector)
            }
        }
    }
    (f as (Composer, Int) -> Unit).invoke(composer, 1)
    composer.endRestartGroup()?.updateScope { c, _ -> CompassContent(compass, bearing, latitude, longitude, changed).invoke(c, 0) }
}

/** The map screen's composable under the name its restart block (CompassContent) calls. */
object SettingsController {
    @JvmStatic
    fun compassScreen(compass: Compass, bearing: Float, latitude: Double, longitude: Double, composer: Composer, changed: Int) =
        CompassMap(compass, bearing, latitude, longitude, composer, changed)
}
