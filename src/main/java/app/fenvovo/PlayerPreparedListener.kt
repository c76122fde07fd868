/*
 * Starts the player held in the shared reference once asynchronous preparation finishes.
 */
package app.fenvovo

import android.media.MediaPlayer
import kotlin.jvm.internal.Ref

class PlayerPreparedListener(private val playerRef: Ref.ObjectRef<MediaPlayer?>) :
    MediaPlayer.OnPreparedListener {
        override fun onPrepared(player: MediaPlayer?) {
            playerRef.element!!.start()
        }
    }
