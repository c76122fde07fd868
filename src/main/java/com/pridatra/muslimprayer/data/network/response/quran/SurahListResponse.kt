package com.pridatra.muslimprayer.data.network.response.quran

import androidx.annotation.Keep
import z7.b_2

/**
 * Built without arguments, surahs starts as an empty, mutable list.
 */
@Keep
data class SurahListResponse(
    @b_2("surahs")
    val surahs: ArrayList<SurahResponse> = ArrayList(),
)
