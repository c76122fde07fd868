/*
 * Records a saved reading or listening position, where the verse and audio indices default to 1,
 * not 0.
 */
package com.pridatra.muslimprayer.domain.model.quran

import androidx.annotation.Keep

@Keep
data class SurahLastRead(
    val surahID: Int = 0,
    val surah: Surah? = null,
    val isMarked: Boolean = false,
    val verseIndex: Int = 1,
    val audioNumber: Int = 1,
    val lastRead: Long = 0,
)
