/*
 * Handles the play toggle and the surah selection. Index 0 points SurahPlaying at the current
 * surah and verse when playback turns on, then passes the new state to the view model. Any other
 * index loads the surah whose id it receives, inside a view-model coroutine.
 */
package app.quran

import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying
import com.pridatra.muslimprayer.ui.screen.quran.QuranReadingFragment
import timber.log.Timber

/**
 * index 0 expects a Boolean; any other index expects an Int surah id (the reader page settled on).
 */
class QuranSelectionCallback(private val fragment: QuranReadingFragment, private val index: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (index) {
            0 -> {
                val isActive = p1 as Boolean
                // Timber.tag applies only to the next log call, so it is repeated before each
                // Timber.d.
                Timber.tag(fragment.logTag)
                val quranPlaying = SurahPlaying
                val surah = quranPlaying.surah
                val verseIndex = quranPlaying.quranCurrent.verseIndex
                Timber.d("onPlayAudio: $surah $verseIndex")
                if (isActive) {
                    fragment.trackEvent("play_audio_click")
                    quranPlaying.surah = quranPlaying.quranCurrent.surah
                    // The pager is asked for position verseIndex - 1, so verse 3 maps to position
                    // 2.
                    quranPlaying.playingAudioNumber = fragment.quranViewModel.getCurrentPager().audioNumber(quranPlaying.quranCurrent.verseIndex - 1)
                }
                Timber.tag(fragment.logTag)
                val surahId = quranPlaying.surah?.id
                val playingAudioNumber = quranPlaying.playingAudioNumber
                Timber.d("ComposeView: $surahId $playingAudioNumber")
                // Runs for both states; turning playback off leaves SurahPlaying's surah and audio
                // number as they were.
                fragment.quranViewModel.updatePlayback(isActive)
            }
            else -> {
                val surahIndex = p1 as Int
                val viewModel = fragment.quranViewModel
                Timber.tag(viewModel.TAG)
                Timber.d("updatePageNameByIndex: surahID $surahIndex")
                // The page's surah becomes the one read: its last-read record, then its pager.
                viewModel.launch({ SurahLoadLauncher(surahIndex, viewModel).launch() })
            }
        }
    }
}
