// Stand-in for Play services' LocationCallback and LocationResult (see FusedLocationProviderClient.kt).
package com.google.android.gms.location

import android.location.Location

/**
 * Unlike the real class, there is no onLocationAvailability callback here.
 */
abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}

class LocationResult private constructor(val locations: List<Location>) {
    val lastLocation: Location? get() = locations.lastOrNull()

    companion object {
        @JvmStatic
        fun create(locations: List<Location>) = LocationResult(locations)
    }
}
