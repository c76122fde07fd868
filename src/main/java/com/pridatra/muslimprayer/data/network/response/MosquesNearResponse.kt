/*
 * Gson model of the "groups" list inside the response, which stays empty when missing.
 */
package com.pridatra.muslimprayer.data.network.response

import com.google.gson.annotations.SerializedName

data class MosquesNearResponse(
    @SerializedName("groups")
    val groups: List<MosquesNearGroupsResponse> = emptyList(),
)
