package com.pridatra.muslimprayer.data.network.response.quran

import androidx.annotation.Keep
import z7.b_2

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class AyahDetail(
    @b_2("numberInSurah")
    val index: Int = 0,
    @b_2("number")
    val numberAudio: Int = 0,
    @b_2("text")
    val text: String = "",
)
