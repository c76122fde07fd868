/*
 * Formats dates for display. formatDate applies a pattern in English and falls back to
 * Date.toString if formatting throws. getRelativeTime turns an epoch time, in seconds or
 * milliseconds, into a phrase built from string resources. DEFAULT_FORMATTER is a shared dd MMM
 * yyyy pattern.
 */
package app.support

import android.content.Context
import com.pridatra.muslimprayer.R
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

object DateUtils {
    const val NONE = 0

    private const val MINUTE_MILLIS = 60_000L
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS = 24 * HOUR_MILLIS

    fun formatDate(format: String, date: Date): String {
        // Locale.ENGLISH keeps month and day names in English whatever the device language is.
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        return try {
            sdf.format(date)
        } catch (e: Exception) {
            date.toString()
        }
    }

    @JvmStatic
    fun getRelativeTime(ctx: Context, date: Long): String {
        var time = date
        // Values below this are treated as seconds and converted to milliseconds
        if (time < 1000000000000L) {
            // For example, 1700000000 seconds becomes 1700000000000 milliseconds.
            time *= 1000;
        }

        val now = System.currentTimeMillis()
        // Times in the future, and zero or negative inputs, give an empty string instead of a
        // phrase.
        if (time > now || time <= 0) {
            return ""
        }

        val diff = now - time
        return when {
            diff < MINUTE_MILLIS -> ctx.getString(R.string.just_now)
            diff < 2 * MINUTE_MILLIS -> ctx.getString(R.string.a_minute_ago)
            // Minutes are whole and rounded down, so a gap of 5.5 minutes gives "5" followed by
            // the minute_ago text.
            diff < 50 * MINUTE_MILLIS -> (diff / MINUTE_MILLIS).toString() + ctx.getString(R.string.minute_ago)
            diff < 90 * MINUTE_MILLIS -> ctx.getString(R.string.an_hour_ago)
            // Hours are also rounded down, so a gap of 100 minutes gives "1" followed by the
            // hours_ago text.
            diff < 24 * HOUR_MILLIS -> (diff / HOUR_MILLIS).toString() + ctx.getString(R.string.hours_ago)
            diff < 48 * HOUR_MILLIS -> ctx.getString(R.string.yesterday)
            else -> (diff / DAY_MILLIS).toString() + ctx.getString(R.string.days_ago)
        }
    }

    val DEFAULT_FORMATTER: DateTimeFormatter =
        DateTimeFormatter.ofPattern("dd MMM yyyy")
}
