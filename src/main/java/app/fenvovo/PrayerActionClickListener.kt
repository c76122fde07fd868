/*
 * Handles taps on the overlay's three action buttons. Each tap first closes the overlay and stops
 * its sound through FenvoVoView.removeViewAndPause, then opens the app through a pending intent
 * that carries an origin code and a lockscreen type.
 */
package app.fenvovo

import android.content.Context
import android.media.MediaPlayer
import android.view.View
import android.view.WindowManager
import databinding.FloatingPrayerBinding
import deeplink.PendingIntentBuilder
import kotlin.jvm.internal.Ref
import util.BundleUtils

class PrayerActionClickListener(
    private val context: Context,
    private val windowManager: WindowManager,
    private val binding: FloatingPrayerBinding,
    private val playerRef: Ref.ObjectRef<MediaPlayer?>,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Action 0 sends source 6 with lockscreen type 1, action 1 sends source 6 with type 2, and
        // any other value sends source 21 with type 0.
        when (actionType) {
            0 -> {
                FenvoVoView.removeViewAndPause(windowManager, binding, playerRef)
                openFrom(context, 6, 1)
            }
            1 -> {
                FenvoVoView.removeViewAndPause(windowManager, binding, playerRef)
                openFrom(context, 6, 2)
            }
            else -> {
                FenvoVoView.removeViewAndPause(windowManager, binding, playerRef)
                openFrom(context, 21, 0)
            }
        }
    }

    // Builds the pending intent that opens the app with the given origin and sends it.
    private fun openFrom(context: Context, source: Int, lockscreenType: Int) {
        val builder = PendingIntentBuilder(context)
        builder.setGraph()
        builder.setComponent()
        PendingIntentBuilder.setDestination(builder)
        builder.setArguments(
            BundleUtils.bundleOf(
                "KEY_OPEN_FROM" to source,
                "KEY_OPEN_FROM_LOCKSCREEN_TYPE" to lockscreenType
            )
        )
        // The pending intent is sent at once rather than stored, so the destination opens as soon
        // as the button is tapped.
        builder.createPendingIntent().send()
    }

}
