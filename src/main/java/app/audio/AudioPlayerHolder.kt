package app.audio

import android.media.MediaPlayer
import com.pridatra.muslimprayer.App

class AudioPlayerHolder(val app: App) {
    /**
     * Created on the first getMediaPlayer() call; constructing a holder allocates no player.
     */
    private val mediaPlayer: MediaPlayer by lazy { MediaPlayer() }
    var tag: String? = ""

    init {
        md.A_2.a(kotlin.coroutines.g_2.d(md.A_2.b(), td.d_2.d))
    }

    fun getMediaPlayer(): MediaPlayer = mediaPlayer
}
