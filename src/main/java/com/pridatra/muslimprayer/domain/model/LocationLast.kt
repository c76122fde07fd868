/*
 * Holds a last known latitude and longitude, both 0.0 by default.
 */
package com.pridatra.muslimprayer.domain.model

data class LocationLast(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
)
