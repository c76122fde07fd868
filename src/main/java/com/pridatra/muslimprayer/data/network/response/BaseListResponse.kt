/*
 * Gson wrapper that reads a JSON "data" array into a list, which stays empty when the key is
 * absent.
 */
package com.pridatra.muslimprayer.data.network.response

import com.google.gson.annotations.SerializedName

data class BaseListResponse<T>(
    @SerializedName("data")
    var data: List<T> = emptyList(),
)
