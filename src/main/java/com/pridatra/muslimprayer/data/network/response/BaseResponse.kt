/*
 * Gson wrapper that holds a single "data" object, which stays null when the key is absent.
 */
package com.pridatra.muslimprayer.data.network.response

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("data")
    var data: T? = null,
)
