/*
 * Counts down once a second to a fixed calendar moment that is set in the code, and writes a
 * localized string with the time left into a Compose text state. When that moment has passed, the
 * loop clears the text and stops.
 */
package app.compass.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.pridatra.muslimprayer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.Calendar
import java.util.concurrent.TimeUnit

private class DateCountdownUpdater(
    private val context: Context,
    private val countdownText: MutableState<String>
) {
    /**
     * Being an extension on CoroutineScope, start must be called from inside a coroutine. The
     * first text appears only after the first one-second delay.
     */
    suspend fun CoroutineScope.start() {
        while (true) {
            delay(1000L)
            val now = System.currentTimeMillis()
            // The target is rebuilt on every tick from the default Calendar, so it is read in the
            // device's current time zone.
            val futureDate = Calendar.getInstance().apply {
                set(Calendar.YEAR, 2025)
                set(Calendar.MONTH, Calendar.FEBRUARY)
                set(Calendar.DAY_OF_MONTH, 28)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // Only a time strictly after the target clears the text. At the exact target moment,
            // diff is 0 and the countdown shows zeros.
            if (now > futureDate.timeInMillis) {
                countdownText.value = ""
                break
            }
            val diff = futureDate.timeInMillis - now
            val days = TimeUnit.MILLISECONDS.toDays(diff)
            // Each unit is reduced modulo the next larger one. For example, 90,061,000 ms gives 1
            // day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute and 1 second.
            val hours = TimeUnit.MILLISECONDS.toHours(diff) % 24
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(diff) % 60
            // When at least a full day remains, the day format shows no seconds.
            countdownText.value = if (days > 0) {
                context.getString(R.string.count_down_text_day, days, hours, minutes)
            } else {
                context.getString(R.string.count_down_text, hours, minutes, seconds)
            }
        }
    }
}
