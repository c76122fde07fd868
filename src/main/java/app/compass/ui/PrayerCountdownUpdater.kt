/*
 * Ticks once a second toward one prayer's moment on its day and writes an unpadded
 * hours:minutes:seconds string into a Compose state. Once that moment is reached, it calls
 * onFinished instead of updating the text.
 */
package app.compass.ui

import androidx.compose.runtime.MutableState
import com.pridatra.muslimprayer.domain.model.Prayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.time.LocalDate
import java.util.Calendar

internal class PrayerCountdownUpdater(
    private val prayer: Prayer?,
    private val onFinished: () -> Unit,
    private val countdownText: MutableState<String>
) {
    suspend fun CoroutineScope.start() {
        // A null prayer means the loop never runs and no text is written. Otherwise the loop ends
        // only when the coroutine is cancelled.
        while (isActive && prayer != null) {
            delay(1000L)
            val prayerDate = LocalDate.ofEpochDay(prayer.epochDay)
            // prayer.time is split as seconds from midnight, and any leftover seconds are dropped.
            // For example, 18,060 gives hour 5 and minute 1. Calendar months start at zero, hence
            // the -1.
            val localTimeMillis = Calendar.getInstance().apply {
                set(Calendar.YEAR, prayerDate.year)
                set(Calendar.MONTH, prayerDate.monthValue - 1)
                set(Calendar.DAY_OF_MONTH, prayerDate.dayOfMonth)
                set(Calendar.HOUR_OF_DAY, (prayer.time / 3600).toInt())
                set(Calendar.MINUTE, (prayer.time % 3600 / 60).toInt())
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            val diff = localTimeMillis - System.currentTimeMillis()
            // onFinished does not break the loop, so it is called again on each later tick until
            // the scope is cancelled.
            if (diff <= 0L) {
                onFinished()
            } else {
                // Hours are not wrapped into days. For example, 3,725,000 ms gives 3725 s, which
                // is shown as "1:2:5".
                val hours = diff / 1000 / 3600
                val minutes = diff / 1000 % 3600 / 60
                val seconds = diff / 1000 % 3600 % 60
                countdownText.value = "$hours:$minutes:$seconds"
            }
        }
    }
}
