package app.audio

import android.content.Context
import android.media.MediaPlayer
import com.pridatra.muslimprayer.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class AudioPlayerHolder(val app: App) {
    /**
     * Created on the first getMediaPlayer() call; constructing a holder allocates no player.
     */
    val mediaPlayer: MediaPlayer by lazy { MediaPlayer() }
    var tag: String? = ""

    /** The source the player holds now; a new path means stop, reset and prepare again. */
    var currentPath: String? = null
    val context: Context get() = app

    init {
        CoroutineScope(Job() + Dispatchers.IO)
    }
}
