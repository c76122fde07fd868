package com.pridatra.muslimprayer.data.network.response

import z7.b_2

/**
 * response defaults to an empty MosquesNearResponse with no groups.
 */
data class MosquesNearIAP(
    @b_2("response")
    val response: MosquesNearResponse = MosquesNearResponse(),
)
