/*
 * Shows a full-screen overlay for a prayer time with its title, time, a dismiss button and three
 * action buttons, and can play a bundled sound. addAndShowView builds a MediaPlayer on the app's
 * raw sound, inflates the layout, wires the click listeners, and then adds the view only if
 * overlay permission is granted; without permission it releases the player. One Ref.ObjectRef
 * holds the player and is shared by every click listener and by the prepared callback, so when
 * removeViewAndPause clears it, all of them see null. Playback starts asynchronously: prepareAsync
 * is called after the view is added, and PlayerPreparedListener starts the sound once it is ready.
 */
package app.fenvovo

import android.content.Context
import android.graphics.PixelFormat
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import app.support.ForegroundHelper
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.Prayer
import databinding.FloatingPrayerBinding
import kotlin.jvm.internal.Ref
import logging.LoggerHolder

object FenvoVoView {
    @JvmStatic
    fun addAndShowView(context: Context, prayer: Prayer, foreground: Boolean, playAudio: Boolean) {
        // The holder is created before the player, so the catch blocks and listeners can reach the
        // same player, or null if the MediaPlayer constructor throws.
        val playerRef = Ref.ObjectRef<MediaPlayer?>()
        try {
            val player = MediaPlayer().apply {
                setScreenOnWhilePlaying(true)
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
            }
            playerRef.element = player
            player.apply {
                setDataSource(
                    context,
                    Uri.parse("android.resource://${context.packageName}/${R.raw.pray_time}")
                )
            }
        } catch (e: Exception) {
        }
        try {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val binding = FloatingPrayerBinding.inflate(LayoutInflater.from(context))

            with(binding) {
                titleView.setText(prayer.type.title)
                timeView.text = prayer.timeStr()

                // Each action button gets its own index, 0, 1 or 2, which
                // PrayerActionClickListener uses to choose what to open.
                dismissButton.setOnClickListener(
                    DismissClickListener(windowManager, binding, playerRef)
                )
                actionButtonOne.setOnClickListener(
                    PrayerActionClickListener(
                        context,
                        windowManager,
                        binding,
                        playerRef,
                        0
                    )
                )
                actionButtonTwo.setOnClickListener(
                    PrayerActionClickListener(
                        context,
                        windowManager,
                        binding,
                        playerRef,
                        1
                    )
                )
                actionButtonThree.setOnClickListener(
                    PrayerActionClickListener(
                        context,
                        windowManager,
                        binding,
                        playerRef,
                        2
                    )
                )
            }

            // FLAG_NOT_FOCUSABLE keeps key focus with whatever is underneath, and
            // FLAG_NOT_TOUCH_MODAL lets touches outside the window pass through.
            // TYPE_APPLICATION_OVERLAY needs the draw-over-apps permission checked below.
            val lp = WindowManager.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                FLAG_NOT_FOCUSABLE or FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT
            ).apply {
                gravity = Gravity.CENTER
            }

            val logger = LoggerHolder.logger
            logger.tag("FloatingScreen")
            logger.log("addAndShowView: canDrawOverlays ${Settings.canDrawOverlays(context)}")
            // Adding an overlay window without this permission would fail. In that case nothing
            // can dismiss the overlay, so the player is released straight away instead.
            if (Settings.canDrawOverlays(context)) {
                logger.tag("FloatingScreen")
                logger.log("addAndShowView: ----->")
                if (foreground)
                    ForegroundHelper.startForeground(context)
                windowManager.addView(binding.root, lp)
                // The prepared listener is set before prepareAsync so it is already registered
                // when preparation completes. Audio is only prepared after the view is attached,
                // so the sound plays only while an overlay is showing.
                if (playAudio) {
                    try {
                        playerRef.element?.setOnPreparedListener(PlayerPreparedListener(playerRef))
                        playerRef.element?.prepareAsync()
                        logger.tag("FloatingScreen")
                        logger.log("addAndShowView: ")
                    } catch (e: Exception) {
                        val failLogger = LoggerHolder.logger
                        failLogger.tag("FloatingScreen")
                        failLogger.log("addAndShowView: fail ${e.message}")
                    }
                }
            } else {
                playerRef.element?.release()
                playerRef.element = null
            }

        } catch (e: Exception) {
            // Any failure while inflating or adding the view frees the player and clears the
            // holder, so no listener is left holding it.
            playerRef.element?.release()
            playerRef.element = null
            val logger = LoggerHolder.logger
            logger.tag("FloatingScreen")
            logger.log("addAndShowView: fail ${e.message}")
        }
    }

    /**
     * Removes the overlay, pauses the player if it is playing, then releases it and nulls the
     * shared holder. A later call then skips every player call because of the null-safe access.
     */
    @JvmStatic
    fun removeViewAndPause(
        windowManager: WindowManager,
        binding: FloatingPrayerBinding,
        playerRef: Ref.ObjectRef<MediaPlayer?>
    ) {
        try {
            windowManager.removeView(binding.root)
            if (playerRef.element?.isPlaying == true) {
                playerRef.element?.pause()
            }
            playerRef.element?.release()
            playerRef.element = null
        } catch (_: Exception) {
        }
    }
}
