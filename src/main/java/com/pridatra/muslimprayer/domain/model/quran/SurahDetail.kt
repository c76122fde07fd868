/*
 * Holds one entry's text and edition name, tagged with its surah, verse and audio indices.
 */
package com.pridatra.muslimprayer.domain.model.quran

import androidx.annotation.Keep

@Keep
data class SurahDetail(
    val id: Int = 0,
    val surahID: Int = 0,
    val indexVerse: Int = 0,
    val indexAudio: Int = 0,
    val text: String = "",
    val edition: String = "",
)
