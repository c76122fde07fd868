package app.audio

import android.media.MediaPlayer
import timber.log.Timber

/**
 * The player failed on [path]: the source is forgotten, so the next play prepares it again, and
 * playback stops through [onEndPlay] (false). The error counts as handled.
 */
class AudioErrorListener(
    private val audioManager: AudioPlayerHolder,
    private val path: String,
    private val onEndPlay: (Boolean) -> Unit,
    private val kind: Int,
) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Timber.tag("AudioManager").d("play: error %d/%d on %s", what, extra, path)
        audioManager.currentPath = null
        onEndPlay(false)
        return true
    }
}
