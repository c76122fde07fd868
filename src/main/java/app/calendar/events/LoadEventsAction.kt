/*
 * Builds the fixed list of seven yearly Islamic observances for the current Hijri year and
 * publishes it to model.events. Today's Gregorian date is converted to Hijri only to get the year.
 * That year is put into each event's numeric "day-month-year" string and its readable label. Names
 * come from string resources, while details stay as resource ids. The list is built on the IO
 * dispatcher and assigned only after withContext returns, so model.events is written on the
 * caller's dispatcher.
 */
package app.calendar.events

import app.calendar.hijri.CalendarEvent
import app.calendar.hijri.HijriDate
import com.pridatra.muslimprayer.App
import com.pridatra.muslimprayer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.time.LocalDate

class LoadEventsAction(private val model: ErrorViewModel) {

    /**
     * Suspends until the list is ready, so it must be called from a coroutine. An exception from
     * the date or resource lookups propagates out before model.events is assigned.
     */
    suspend operator fun invoke() {
        model.events.value = withContext(Dispatchers.IO) {
            val gregorianDate = LocalDate.now()
            // setGregorian stores today's Julian Day and leaves the fields in Gregorian form.
            // updateHijri then rewrites day, month and year in Hijri terms, so year below is the
            // Hijri year.
            val hijriDate = HijriDate().apply {
                setGregorian(
                    gregorianDate.year, gregorianDate.monthValue,
                    gregorianDate.dayOfMonth
                )
                updateHijri()
            }
            val context = App.instance
            val year = hijriDate.year
            // Each event keeps the Hijri month as the middle number of its date string, so
            // "27-9-year" and "1-9-year" both fall in month 9.
            ArrayList<CalendarEvent>().apply {
                add(
                    CalendarEvent(
                        context.getString(R.string.event_1),
                        "1-1-$year", "1 Muharram $year AH",
                        R.string.event_detail_1
                    )
                )
                add(
                    CalendarEvent(
                        context.getString(R.string.event_2),
                        "12-3-$year", "12 Rabi-ul-Awal $year AH",
                        R.string.event_detail_2
                    )
                )
                add(
                    CalendarEvent(
                        context.getString(R.string.event_3),
                        "1-9-$year", "1 Ramadan $year AH",
                        R.string.event_detail_3
                    )
                )
                add(
                    CalendarEvent(
                        context.getString(R.string.event_4),
                        "27-9-$year", "27 Ramadan $year AH",
                        R.string.event_detail_4
                    )
                )
                add(
                    CalendarEvent(
                        context.getString(R.string.event_5),
                        "1-10-$year", "1 Shawwal $year AH",
                        R.string.event_detail_5
                    )
                )
                add(
                    CalendarEvent(
                        context.getString(R.string.event_6),
                        "9-12-$year", "9 Dhu'l-Hijab $year AH",
                        R.string.event_detail_6
                    )
                )
                add(
                    CalendarEvent(
                        context.getString(R.string.event_7),
                        "10-12-$year", "10 Dag's-Hijab $year AH",
                        R.string.event_detail_7
                    )
                )
            }
        }
        // Timber.tag applies only to the next log call, so it must stay directly before Timber.d.
        // The logged count is the list size, 7 here.
        Timber.tag(model.TAG)
        Timber.d("success: ${model.events.value.size}")
    }
}
