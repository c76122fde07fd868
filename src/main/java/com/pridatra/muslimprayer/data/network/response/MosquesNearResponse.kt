package com.pridatra.muslimprayer.data.network.response

import z7.b_2

/**
 * groups defaults to an empty list, so it can be iterated without a null check.
 */
data class MosquesNearResponse(
    @b_2("groups")
    val groups: List<MosquesNearGroupsResponse> = emptyList(),
)
