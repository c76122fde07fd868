package com.pridatra.muslimprayer.data.network.response

import z7.b_2

/**
 * venue defaults to an empty MosquesVenue rather than null.
 */
data class MosquesNear(
    @b_2("venue")
    val venue: MosquesVenue = MosquesVenue(),
)
