/*
 * Sets a map camera position when invoked with a CameraPositionState, centred on the stored
 * latitude and longitude, with the zoom chosen from kind. The three constructor values never
 * change, so one instance can be applied repeatedly.
 */
package app.ui.compose

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.functions.Function1
import maps.CameraPositionState

/**
 * Moves the camera to the given coordinates; kind 0 zooms in to city level, otherwise to world level.
 */
class CameraPositionInit(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any): Unit {
        // Any argument other than a CameraPositionState fails here with a ClassCastException, and
        // every nonzero kind, negative ones included, takes the zoom 1 branch.
        val cameraPositionState = p1 as CameraPositionState
        when (kind) {
            0 -> {
                cameraPositionState.setPosition(
                    CameraPosition.fromLatLngZoom(
                        LatLng(latitude, longitude),
                        10f
                    )
                )
            }

            else -> {
                cameraPositionState.setPosition(
                    CameraPosition.fromLatLngZoom(
                        LatLng(latitude, longitude),
                        1f
                    )
                )
            }
        }
    }
}
