package app.audio

import android.media.MediaPlayer

/**
 * End of an ayah's audio: the player has finished [path], so playback goes on through [onEndPlay]
 * (true = finished normally). kind 0 is a resumed source, 1 a newly prepared one; both end the same.
 */
class AudioCompletionListener(
    private val audioManager: AudioPlayerHolder,
    private val path: String,
    private val onEndPlay: (Boolean) -> Unit,
    private val kind: Int,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        onEndPlay(true)
    }
}
