package com.pridatra.muslimprayer.domain.model.quran

import androidx.annotation.Keep

/** A text, translation or recitation edition; downloaded = its ayah rows are in the database. */
@Keep
data class Edition(
    val identifier: String = "",
    val language: String = "",
    val name: String = "",
    val englishName: String = "",
    val downloaded: Boolean = false,
)
