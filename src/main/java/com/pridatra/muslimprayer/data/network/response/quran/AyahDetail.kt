/*
 * Holds one ayah parsed by Gson, mapping JSON numberInSurah to index and number to numberAudio,
 * with defaults.
 */
package com.pridatra.muslimprayer.data.network.response.quran

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AyahDetail(
    @SerializedName("numberInSurah")
    val index: Int = 0,
    @SerializedName("number")
    val numberAudio: Int = 0,
    @SerializedName("text")
    val text: String = "",
)
