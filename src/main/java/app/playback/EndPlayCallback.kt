package app.playback

import app.quran.QuranViewModel
import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying

/**
 * Called when an ayah's audio ends. Finished normally (true): the next ayah of the current surah
 * plays, and after the last one playback stops. A failure (false) stops playback.
 * kind is the decompiled lambda's id (2 in TogglePlayback).
 */
class EndPlayCallback(private val viewModel: QuranViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(completed: Boolean) {
        val pager = viewModel.getCurrentPager()
        if (completed && SurahPlaying.playingAudioNumber < pager.lastAudioNumber()) {
            SurahPlaying.playingAudioNumber += 1
            viewModel.updatePlayback(true)
        } else {
            SurahPlaying.isPlaying = false
        }
    }
}
