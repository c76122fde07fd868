/*
 * Returns the current handler's result, or false when there is none, which lets the map's default
 * button behavior run.
 */
package app.map.listeners

import com.google.android.gms.maps.GoogleMap

internal class MyLocationButtonForwarder(
    private val callback: () -> (() -> Boolean)?
) : GoogleMap.OnMyLocationButtonClickListener {
    override fun onMyLocationButtonClick(): Boolean = callback()?.invoke() ?: false
}
