/*
 * Hands the tapped location to the handler the supplier returns at tap time, so handlers can
 * change after registration; a null handler ignores it.
 */
package app.map.listeners

import android.location.Location
import com.google.android.gms.maps.GoogleMap

internal class MyLocationClickForwarder(
    private val callback: () -> ((Location) -> Unit)?
) : GoogleMap.OnMyLocationClickListener {
    override fun onMyLocationClick(location: Location) {
        callback()?.invoke(location)
    }
}
