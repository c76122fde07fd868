/*
 * Registers a callback that feeds the channel, and keeps it registered until the collector goes
 * away.
 */
package app.location

import android.location.Location
import android.os.Looper
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber

class LocationUpdatesStarter(val locationProvider: LocationTracker) {
    suspend fun start(channel: ProducerScope<Location>) {
        val locationUpdateCallback = LocationUpdateCallback(channel)

        Timber.tag("LocationManager")
        Timber.d("Starting location updates")

        // Results arrive on the main looper; a failed request closes the channel with the error,
        // which ends the flow for collectors.
        locationProvider.locationClient.requestLocationUpdates(
            locationProvider.locationRequest,
            locationUpdateCallback, Looper.getMainLooper()
        )
            .addOnFailureListener { e -> channel.close(e) }

        // Suspends until cancellation and then removes the callback; without this the channelFlow
        // would end while updates kept arriving.
        channel.awaitClose {
            locationProvider.locationClient.removeLocationUpdates(locationUpdateCallback)
        }
    }
}
