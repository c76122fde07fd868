/*
 * Top-level Gson model, where "response" leads to groups, then items, then venues.
 */
package com.pridatra.muslimprayer.data.network.response

import com.google.gson.annotations.SerializedName

data class MosquesNearIAP(
    @SerializedName("response")
    val response: MosquesNearResponse = MosquesNearResponse(),
)
