/*
 * When invoked, reports the current surah and verse index from the shared SurahPlaying state to
 * onSurahSelected. It does nothing when no surah is set.
 */
package app.compass.ui

import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying

internal class SurahPlayingCallback(
    private val onSurahSelected: (Any, Int?) -> Unit,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Mode 0 passes the audio surah object, which is asserted non-null. Any other mode passes
        // the Quran surah ID instead. A surahID of 0 suppresses the call.
        if (mode == 0) {
            if (SurahPlaying.audioCurrent.surahID != 0) {
                onSurahSelected(
                    SurahPlaying.audioCurrent.surah!!,
                    SurahPlaying.audioCurrent.verseIndex,
                )
            }
        } else {
            if (SurahPlaying.quranCurrent.surahID != 0) {
                onSurahSelected(
                    SurahPlaying.quranCurrent.surahID,
                    SurahPlaying.quranCurrent.verseIndex,
                )
            }
        }
    }
}
