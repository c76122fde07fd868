package app.support

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import java.util.Locale

object ForegroundHelper {
    /**
     * Draws attention to the floating prayer reminder when its vibrate option is on: the same
     * 1 s pause / 1 s buzz pattern as the reminder notification.
     */
    @JvmStatic
    fun startForeground(context: Context) {
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(1000, 1000, 1000, 1000, 1000), -1))
    }

    /** A distance with at most one decimal (e.g. 4321.57 gives "4,321.6"). */
    @JvmStatic
    fun formatDistance(distance: Double): String = String.format(Locale.getDefault(), "%,.1f", distance)
}
