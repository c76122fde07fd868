/*
 * Pairs a surah with its Arabic and translated entry lists, and converts between list positions,
 * audio numbers and verse indices using only the Arabic list.
 */
package com.pridatra.muslimprayer.domain.model.quran

import androidx.annotation.Keep
import edition.EditionList
import editionimpl.EditionDefaults

@Keep
data class SurahPager(
    val surah: Surah = Surah(),
    val ayahsArabic: EditionList<SurahDetail> = EditionDefaults.EMPTY,
    val ayahsTranslate: EditionList<SurahDetail> = EditionDefaults.EMPTY
) {
    fun audioNumber(index: Int): Int {
        // An index outside the list gives 1 instead of throwing.
        return ayahsArabic.getOrNull(index)?.indexAudio ?: 1
    }

    fun verseIndex(audio: Int): Int {
        // Returns the verse index of the first Arabic entry with this audio number, or 1 when none
        // matches.
        return ayahsArabic.firstOrNull { it.indexAudio == audio }?.indexVerse ?: 1
    }

    fun lastAudioNumber(): Int {
        return ayahsArabic.lastOrNull()?.indexAudio ?: 1
    }
}
