// Stand-in for Play services' fused location provider. The real client talks to the Google Play
// services app, which a device without it (and Robolectric) lacks: every request failed with
// "LocationServices.API is not available". This one asks the platform LocationManager instead,
// over its enabled providers, and hands the fixes on in LocationResults.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor(context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<LocationCallback, LocationListener>()

    /** Fails with a SecurityException without a location permission, as the real client does. */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void?> {
        val providers = manager.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }
        if (providers.isEmpty()) return Tasks.forResult(null)
        removeLocationUpdates(callback)
        var delivered = 0
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                delivered++
                if (delivered >= request.maxUpdates) removeLocationUpdates(callback)
                callback.onLocationResult(LocationResult.create(listOf(location)))
            }
        }
        return try {
            listeners[callback] = listener
            providers.forEach { manager.requestLocationUpdates(it, request.intervalMillis, 0f, listener, looper) }
            Tasks.forResult(null)
        } catch (e: SecurityException) {
            listeners.remove(callback)
            Tasks.forException(e)
        }
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}
