package com.pridatra.muslimprayer.domain.model.quran

import androidx.annotation.Keep

/** One of the 30 juz: where it starts (surahID, startVerse) and ends; surah is filled in by the reader. */
@Keep
data class Juz(
    val juz: Int = 0,
    val surahID: Int = 0,
    val startVerse: Int = 0,
    val endVerse: Int = 0,
    val surah: Surah? = null,
)
