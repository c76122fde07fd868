/*
 * Pauses or starts surah audio depending on isPlay and keeps the shared SurahPlaying flag in step.
 * To start, it asks the audio source for a path built from the reciter's key and index and the
 * current audio number. A non-empty path is played through the view model's shared MediaPlayer,
 * which either resumes the loaded source or is reset and prepared asynchronously for a new one. An
 * empty path means no audio could be obtained, and a toast tells the user whether the file is
 * missing or there is no network.
 */
package app.quran

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.widget.Toast
import app.audio.AudioCompletionListener
import app.audio.AudioErrorListener
import app.audio.AudioPreparedListener
import app.logging.LoggerHolder
import app.playback.EndPlayCallback
import app.settings.AppSettings
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying
import java.io.IOException

class TogglePlayback(private val viewModel: QuranViewModel, private val isPlay: Boolean) {
    suspend operator fun invoke() {
        LoggerHolder.logger.setTag(viewModel.TAG)
        LoggerHolder.logger.log("play: ${if (isPlay) "start" else "pause"} ${SurahPlaying.quranCurrent.surahID} audio ${SurahPlaying.playingAudioNumber}")
        // This captured number is the one passed to downloadAudio; updateLastAudio below reads the
        // field again.
        val audioNumber = SurahPlaying.playingAudioNumber
        if (!isPlay) {
            // The flag is cleared before pausing, so it stays false even if pause throws.
            SurahPlaying.isPlaying = false
            val audioManager = viewModel.audioManager
            try {
                audioManager.mediaPlayer.pause()
            } catch (e: Exception) {
                LoggerHolder.logger.setTag("AudioManager")
                LoggerHolder.logger.log("pause: error ${e.message}")
                e.printStackTrace()
            }
        } else {
            // The flag is set before the download, so it reads true while the path is fetched, and
            // it is reset below if the path comes back empty.
            SurahPlaying.isPlaying = true
            val quranState = AppSettings.reciter
            val pathResource = viewModel.quranRepository.audioSource.downloadAudio(
                quranState.value.audioKey,
                quranState.value.audioIndex,
                audioNumber
            )
            // An empty path is the signal that no audio could be obtained for this reciter and
            // audio number.
            if (pathResource.isNotEmpty()) {
                // Saves the surah, the verse index for the audio number, and the audio number as
                // the last audio before playback begins.
                SurahPlaying.updateLastAudio(
                    SurahPlaying.quranCurrent.surahID,
                    viewModel.getCurrentPager().verseIndex(SurahPlaying.playingAudioNumber),
                    SurahPlaying.playingAudioNumber
                )
                // One callback is shared by the completion and error listeners, and it is also
                // called with false if loading the source throws.
                val onEndPlay = EndPlayCallback(viewModel, 2)
                val audioManager = viewModel.audioManager
                try {
                    if (pathResource == audioManager.currentPath) {
                        // Same source already loaded: resume it
                        audioManager.mediaPlayer.setOnCompletionListener(
                            AudioCompletionListener(audioManager, pathResource, onEndPlay, 0)
                        )
                        audioManager.mediaPlayer.setOnErrorListener(
                            AudioErrorListener(audioManager, pathResource, onEndPlay, 0)
                        )
                        audioManager.mediaPlayer.start()
                    } else {
                        // A different source needs stop and reset first, because MediaPlayer
                        // accepts setDataSource only in its idle state.
                        audioManager.mediaPlayer.stop()
                        audioManager.mediaPlayer.reset()
                        audioManager.mediaPlayer.setDataSource(audioManager.context, Uri.parse(pathResource))
                        audioManager.mediaPlayer.setOnCompletionListener(
                            AudioCompletionListener(audioManager, pathResource, onEndPlay, 1)
                        )
                        audioManager.mediaPlayer.setOnErrorListener(
                            AudioErrorListener(audioManager, pathResource, onEndPlay, 1)
                        )
                        audioManager.mediaPlayer.setOnPreparedListener(
                            AudioPreparedListener(audioManager, pathResource)
                        )
                        // prepareAsync returns at once, and the prepared event is delivered to the
                        // AudioPreparedListener registered above.
                        audioManager.mediaPlayer.prepareAsync()
                    }
                } catch (e: IOException) {
                    LoggerHolder.logger.setTag("AudioManager")
                    LoggerHolder.logger.log("play: fail ${e.message}")
                    e.printStackTrace()
                    // A failed load is reported through the same end-of-play callback that the
                    // listeners use.
                    onEndPlay(false)
                }
            } else {
                SurahPlaying.isPlaying = false
                val ctx = viewModel.app
                // Stays false when the app context is null or there is no active network.
                var isConnected = false
                if (ctx != null) {
                    val manager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = manager.activeNetwork
                    val capabilities = if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
                    // Online over Wi-Fi, cellular or ethernet
                    isConnected = capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                }
                // If the device is online but no path came back, the file itself is reported
                // missing; otherwise the user is told there is no internet.
                if (isConnected) {
                    Toast.makeText(ctx, ctx.getString(R.string.audio_not_found), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(ctx, ctx.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
