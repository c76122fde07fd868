/*
 * Gson model of one group whose "items" list holds MosquesNear entries.
 */
package com.pridatra.muslimprayer.data.network.response

import com.google.gson.annotations.SerializedName

data class MosquesNearGroupsResponse(
    @SerializedName("items")
    val items: List<MosquesNear> = emptyList(),
)
