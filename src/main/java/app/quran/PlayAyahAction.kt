package app.quran

import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying

/**
 * Plays one ayah of the current surah: [surahId] and the ayah's position [ayahIndex] in the pager;
 * the playing surah and audio number are set and playback starts from there.
 */
class PlayAyahAction(private val viewModel: QuranViewModel, private val surahId: Int, private val ayahIndex: Int) {
    suspend operator fun invoke() {
        val pager = viewModel.getCurrentPager()
        if (pager.surah.id == surahId) SurahPlaying.surah = pager.surah
        SurahPlaying.playingAudioNumber = pager.audioNumber(ayahIndex)
        TogglePlayback(viewModel, true).invoke()
    }
}
