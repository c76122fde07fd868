package com.pridatra.muslimprayer.domain.model.quran

import androidx.annotation.Keep

/** One surah as the screens show it; favourites are kept in preferences, not here. */
@Keep
data class Surah(
    val id: Int = 0,
    val name: String = "",
    val englishName: String = "",
    val englishNameTranslation: String = "",
    val revelationType: String = "",
    val count: Int = 0,
    val favorite: Boolean = false,
)
