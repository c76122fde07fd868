package app.playback

import app.quran.QuranViewModel
import app.settings.AppSettings
import app.settings.model.RepeatMode
import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying

/**
 * Called when an ayah's audio ends. Finished normally (true): the next ayah of the current surah
 * plays, and after the last one the surah starts again when the repeat mode is RepeatSurah, else
 * playback stops. A failure (false) stops playback; after a pause nothing moves on. The reader
 * follows the recited ayah while auto scroll (AppSettings.autoScrollWithAudio, saved as
 * AUTO_SCROLL_WITH_AUDIO) is on.
 * kind is the decompiled lambda's id (2 in TogglePlayback).
 */
class EndPlayCallback(private val viewModel: QuranViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(completed: Boolean) {
        val pager = viewModel.getCurrentPager()
        val index = pager.ayahsArabic.indexOfFirst { it.indexAudio == SurahPlaying.playingAudioNumber }
        val follow = AppSettings.autoScrollWithAudio.value
        if (!SurahPlaying.isPlaying) {
            // Paused while this ayah was still being fetched or played: the recitation stays on it.
        } else if (completed && SurahPlaying.playingAudioNumber < pager.lastAudioNumber()) {
            viewModel.moveToAyah(index + 1, follow)
        } else if (completed && AppSettings.repeatMode.value == RepeatMode.RepeatSurah) {
            viewModel.moveToAyah(0, follow)
        } else {
            SurahPlaying.isPlaying = false
        }
    }
}
