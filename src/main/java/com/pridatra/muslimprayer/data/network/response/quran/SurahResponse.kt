package com.pridatra.muslimprayer.data.network.response.quran

import androidx.annotation.Keep
import z7.b_2

/**
 * Every field defaults to zero or empty, so a no-argument instance has number 0 and no ayahs.
 */
@Keep
data class SurahResponse(
    @b_2("number")
    val number: Int = 0,

    @b_2("name")
    val name: String = "",

    @b_2("englishName")
    val englishName: String = "",

    @b_2("englishNameTranslation")
    val englishNameTranslation: String = "",

    @b_2("revelationType")
    val revelationType: String = "",

    @b_2("ayahs")
    val ayahs: ArrayList<AyahDetail> = ArrayList(),
)
