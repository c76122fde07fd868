/*
 * Passes each long-pressed LatLng to the handler the supplier returns at that moment; a null
 * handler ignores the press.
 */
package app.map.listeners

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

internal class MapLongClickForwarder(
    private val callback: () -> ((LatLng) -> Unit)?
) : GoogleMap.OnMapLongClickListener {
    override fun onMapLongClick(point: LatLng) {
        callback()?.invoke(point)
    }
}
