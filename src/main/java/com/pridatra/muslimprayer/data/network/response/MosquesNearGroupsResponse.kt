package com.pridatra.muslimprayer.data.network.response

import z7.b_2

/**
 * items defaults to an empty list when not supplied.
 */
data class MosquesNearGroupsResponse(
    @b_2("items")
    val items: List<MosquesNear> = emptyList(),
)
