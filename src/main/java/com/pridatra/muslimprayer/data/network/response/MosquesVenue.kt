/*
 * Gson model of a named venue, with helpers that format its location for display.
 */
package com.pridatra.muslimprayer.data.network.response

import com.google.gson.annotations.SerializedName

data class MosquesVenue(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("location")
    val location: MosquesLocation = MosquesLocation(),
) {
    /**
     * Empty parts still keep their separators, so a venue with all fields blank yields ", , ".
     */
    fun address(): String {
        return "${location.address}, ${location.city}, ${location.country}"
    }

    /**
     * Integer distance is divided as a float, so 2500 becomes 2.5, and the catch returns 0.0 on
     * any exception.
     */
    fun distance(): Float {
        return try {
            (location.distance * 1.0f / 1000f).toFloat() // distance in km
        } catch (e: Exception) {
            0.0f
        }
    }
}
