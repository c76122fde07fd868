/*
 * Gson wrapper for the JSON surahs array, which defaults to an empty list when the key is absent.
 */
package com.pridatra.muslimprayer.data.network.response.quran

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SurahListResponse(
    @SerializedName("surahs")
    val surahs: ArrayList<SurahResponse> = ArrayList(),
)
