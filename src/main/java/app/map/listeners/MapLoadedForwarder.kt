/*
 * Forwards map-loaded events to the handler the supplier returns at event time; a null handler
 * drops them.
 */
package app.map.listeners

import com.google.android.gms.maps.GoogleMap

internal class MapLoadedForwarder(
    private val callback: () -> (() -> Unit)?
) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        callback()?.invoke()
    }
}
