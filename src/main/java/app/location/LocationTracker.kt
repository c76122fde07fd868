/*
 * Offers a shared flow of device locations from the fused location provider, where each
 * subscription run asks for a single high-accuracy fix.
 */
package app.location

import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.shareIn
import androidx.lifecycle.LifecycleCoroutineScope

class LocationTracker(context: MainActivity, externalScope: LifecycleCoroutineScope) {

    val locationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context as Context)

    /**
     * 1000 ms is the requested interval, but setMaxUpdates(1) ends the request after the first
     * fix.
     */
    val locationRequest: LocationRequest = LocationRequest.Builder(1000)
        .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
        .setMaxUpdates(1)
        .build()

    /**
     * WhileSubscribed starts a request for the first collector and stops it when the last one
     * leaves. With no replay, a later collector sees no earlier location.
     */
    val locations = channelFlow<Location> {
        LocationUpdatesStarter(this@LocationTracker).start(this)
    }.shareIn(externalScope, SharingStarted.WhileSubscribed())


    companion object {
            @JvmField
            val KAABA = LatLng(21.422487, 39.826206)
        }





}
