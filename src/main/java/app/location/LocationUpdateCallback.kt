/*
 * Forwards each non-null last location from the fused provider into the producer channel behind
 * the locations flow.
 */
package app.location

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope
import timber.log.Timber

class LocationUpdateCallback(val channel: ProducerScope<Location>) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        if (result.lastLocation == null) return
        Timber.tag("LocationManager")
        val latitude = result.lastLocation?.latitude
        val longitude = result.lastLocation?.longitude
        Timber.d("New location: $latitude $longitude")
        // trySend never suspends inside the callback; its result is ignored, so a location is
        // dropped if the channel is closed.
        channel.trySend(result.lastLocation!!)
    }
}
