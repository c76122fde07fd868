/*
 * Gson model of one surah, holding its names, revelation type and nested AyahDetail list; every
 * field has a default, so a surah missing keys still deserializes with zero or empty values.
 */
package com.pridatra.muslimprayer.data.network.response.quran

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SurahResponse(
    @SerializedName("number")
    val number: Int = 0,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("englishName")
    val englishName: String = "",

    @SerializedName("englishNameTranslation")
    val englishNameTranslation: String = "",

    @SerializedName("revelationType")
    val revelationType: String = "",

    @SerializedName("ayahs")
    val ayahs: ArrayList<AyahDetail> = ArrayList(),
)
