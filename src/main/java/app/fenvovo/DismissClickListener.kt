/*
 * Closes the prayer overlay when its dismiss button is tapped, removing the view and stopping and
 * releasing the shared player through FenvoVoView.
 */
package app.fenvovo

import android.media.MediaPlayer
import android.view.View
import android.view.WindowManager
import databinding.FloatingPrayerBinding
import kotlin.jvm.internal.Ref

class DismissClickListener(
    private val windowManager: WindowManager,
    private val binding: FloatingPrayerBinding,
    private val playerRef: Ref.ObjectRef<MediaPlayer?>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        FenvoVoView.removeViewAndPause(windowManager, binding, playerRef)
    }

}
