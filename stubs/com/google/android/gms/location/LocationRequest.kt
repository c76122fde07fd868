// Stand-in for Play services' LocationRequest (see FusedLocationProviderClient.kt): the interval,
// priority and number of updates a caller asks for.
package com.google.android.gms.location

class LocationRequest private constructor(val intervalMillis: Long, val priority: Int, val maxUpdates: Int) {
    class Builder(private val intervalMillis: Long) {
        private var priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY
        private var maxUpdates = Int.MAX_VALUE
        fun setPriority(priority: Int) = apply { this.priority = priority }
        fun setMaxUpdates(maxUpdates: Int) = apply { this.maxUpdates = maxUpdates }
        fun build() = LocationRequest(intervalMillis, priority, maxUpdates)
    }
}

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
    const val PRIORITY_BALANCED_POWER_ACCURACY = 102
}
