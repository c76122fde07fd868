package com.pridatra.muslimprayer.data.network.response

import z7.b_2

/**
 * Defaults are empty strings and zeros; distance is an integer that MosquesVenue.distance()
 * divides by 1000.
 */
data class MosquesLocation(
    @b_2("address")
    val address: String = "",
    @b_2("city")
    val city: String = "",
    @b_2("country")
    val country: String = "",
    @b_2("distance")
    val distance: Int = 0,
    @b_2("lat")
    val lat: Double = 0.0,
    @b_2("lng")
    val lng: Double = 0.0,
)
