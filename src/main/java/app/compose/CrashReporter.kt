package app.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.helpers.UiHelpers
import app.ui.compose.CameraPositionInit
import com.google.android.gms.maps.model.LatLng
import com.pridatra.muslimprayer.data.network.response.MosquesVenue
import maps.GoogleMap
import maps.rememberCameraPositionState
import mapstate.CameraState

/** The mosque screens' banner slot and map, with the composer passed by hand. */
object CrashReporter {
    /** The collapsible banner (the ad module's banner, which never fills here). */
    @JvmStatic
    fun AdSlot(
        modifier: Any?, adUnit: String, key: String, config: Any?, collapsible: Boolean, reload: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = app.ads.banner.CrashReporter.Banner(modifier, adUnit, key, config, collapsible, reload, composer, changed, defaults)

    /** The map around [latitude], [longitude] (city zoom, CameraPositionInit) with a marker titled with each mosque's name at its place. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MosquesMap(mosques: List<*>, latitude: Float, longitude: Float, composer: Composer, changed: Int) {
        val f: @Composable () -> Unit = {
            val camera = rememberCameraPositionState(CameraPositionInit(latitude.toDouble(), longitude.toDouble(), 0) as CameraState.() -> Unit)
            GoogleMap(Modifier.fillMaxSize(), camera) {
                for (mosque in mosques as List<MosquesVenue>) {
                    val state = UiHelpers.rememberMarkerState(LatLng(mosque.location.lat, mosque.location.lng), androidx.compose.runtime.currentComposer, 1)
                    maps.Marker(state, mosque.name)
                }
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
