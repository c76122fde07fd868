package app.audio

import android.media.MediaPlayer

/** The player has loaded [path]: it becomes the current source and starts playing. */
class AudioPreparedListener(
    private val audioManager: AudioPlayerHolder,
    private val path: String,
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        audioManager.currentPath = path
        mp?.start()
    }
}
