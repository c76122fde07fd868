/*
 * Keeps app-wide playback and last-position state in Compose state holders, so readers recompose
 * when a value changes. The surah, audio number and playing flag together describe current
 * playback, and resetPlaying clears all three at once. quranCurrent and audioCurrent hold the last
 * reading and listening positions. updateQuranCurrent loads both from PreferenceStore and attaches
 * the matching Surah from the given list, and the two update methods change one position in memory
 * and then write it back to the store.
 */
package com.pridatra.muslimprayer.domain.model.quran

import androidx.annotation.Keep
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.google.gson.Gson
import app.support.PreferenceStore

@Keep
object SurahPlaying {
    private val surahState = mutableStateOf<Surah?>(null)
    var surah: Surah?
        get() : Surah? {
            return surahState.value
        }
        set(value) {
            surahState.value = value
        }

    private val playingAudioNumberState = mutableIntStateOf(0)
    var playingAudioNumber: Int
        get() : Int {
            return playingAudioNumberState.intValue
        }
        set(value) {
            playingAudioNumberState.intValue = value
        }

    private val isPlayingState = mutableStateOf(false)
    var isPlaying: Boolean
        get() : Boolean {
            return isPlayingState.value
        }
        set(value) {
            isPlayingState.value = value
        }

    fun resetPlaying() {
        surah = null
        playingAudioNumber = 0
        isPlaying = false
    }

    private val quranCurrentState = mutableStateOf(SurahLastRead())
    var quranCurrent: SurahLastRead
        get() : SurahLastRead {
            return quranCurrentState.value
        }
        set(value) {
            quranCurrentState.value = value
        }

    private val audioCurrentState = mutableStateOf(SurahLastRead())
    var audioCurrent: SurahLastRead
        get() : SurahLastRead {
            return audioCurrentState.value
        }
        set(value) {
            audioCurrentState.value = value
        }

    fun updateLastAudio(surahID: Int, verseIndex: Int, audioNumber: Int) {
        // This copies quranCurrent rather than audioCurrent, so the new audio position takes its
        // surah and isMarked from the reading position.
        audioCurrent = quranCurrent.copy(
            surahID = surahID,
            verseIndex = verseIndex,
            audioNumber = audioNumber,
            lastRead = System.currentTimeMillis()
        )
        val store = PreferenceStore.instance
        val value = audioCurrent
        var json = ""
        try {
            // The surah itself is not persisted, only its id
            json = Gson().toJson(value.copy(surah = null, lastRead = System.currentTimeMillis()))
        } catch (e: Exception) {
            // On serialization failure an empty string is stored
        }
        // The in-memory audioCurrent is already updated before apply queues the asynchronous
        // write.
        store.prefs.edit()?.putString("LAST_AUDIO", json)?.apply()
    }

    fun updateLastQuran(surahID: Int, verseIndex: Int) {
        // Only the id, verse and timestamp change, so surah can point to a different id until
        // updateQuranCurrent runs again.
        quranCurrent = quranCurrent.copy(
            surahID = surahID,
            verseIndex = verseIndex,
            lastRead = System.currentTimeMillis()
        )
        PreferenceStore.instance.setLastQuranSurah(quranCurrent)
    }

    fun updateQuranCurrent(surahDefaults: List<Surah>) {
        // surah becomes null when no entry in surahDefaults has the stored id, for example when
        // the list is empty.
        audioCurrent = PreferenceStore.instance.getLastAudio().copy(
            surah = surahDefaults.find { surah -> surah.id == PreferenceStore.instance.getLastAudio().surahID })
        quranCurrent = PreferenceStore.instance.getLastQuranSurah().copy(
            surah = surahDefaults.find { surah -> surah.id == PreferenceStore.instance.getLastQuranSurah().surahID })
    }
}
