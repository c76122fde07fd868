/*
 * Gson model of one item that wraps a "venue", defaulting to an empty MosquesVenue.
 */
package com.pridatra.muslimprayer.data.network.response

import com.google.gson.annotations.SerializedName

data class MosquesNear(
    @SerializedName("venue")
    val venue: MosquesVenue = MosquesVenue(),
)
