package app.prayer

import A3.AsrJuristic
import A3.Adjustments
import A3.CalculationMethod
import A3.Coordinates
import A3.HighLatitudeRule
import A3.PrayerConfig
import A3.PrayerTimesEngine
import D3.AngleRounding
import D3.TimeRounding
import app.datetime.CalendarDate
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import com.pridatra.muslimprayer.domain.model.Prayer
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import kotlin.math.abs
import wd.PrayerTime
import wd.TimeFactory
import app.ads.ui.TimeConversions

/**
 * Calculates daily prayer times for a location.
 *
 * Prayer times calculated:
 * - FAJR
 * - SUNRISE
 * - DHUHR
 * - ASR
 * - MAGHRIB
 * - ISHAA
 */
class PrayerTimesCalculator {

    companion object {
        /**
         * Calculates prayer times for the specified date and coordinates.
         *
         * @param latitude Latitude in degrees (-90 to 90)
         * @param longitude Longitude in degrees (-180 to 180)
         * @param day Day of month (1-31)
         * @param month Month (1-12)
         * @param year Year (e.g., 2024)
         * @return ArrayList of Prayer objects with times in seconds of day
         */
        @JvmStatic
        fun calculatePrayers(
            latitude: Double,
            longitude: Double,
            day: Int,
            month: Int,
            year: Int
        ): ArrayList<Prayer> {
            // Entries are added in the fixed order FAJR, SUNRISE, DHUHR, ASR, MAGHRIB, ISHAA.
            // getUpcomingPrayers maps the list index back to NotifyTimeType, so changing this
            // order mislabels the times.
            val prayers = ArrayList<Prayer>()
            // Throws DateTimeException for an impossible date such as day 30 of month 2.
            val date = LocalDate.of(year, month, day)
            // Stored on every Prayer; time holds only seconds of day, so this day number is what
            // tells today's entries from tomorrow's.
            val todayEpochDay = date.toEpochDay()

            // Create coordinates for current location
            val coordinates = Coordinates(latitude, longitude)

            // Create date components for calculation
            val dateComponents = CalendarDate(date.year, date.monthValue, date.dayOfMonth)

            // Set calculation parameters based on location
            val params = PrayerConfig(
                18.0,
                17.0,
                0,
                CalculationMethod.MUSLIM_WORLD_LEAGUE,
                AsrJuristic.SHAFI,
                null,
                Adjustments(),
                Adjustments(0, 0, 1),
                TimeRounding.NEAREST,
                AngleRounding.GENERAL
            ).let { initial -> var p = initial
                // Configure for specific regions
                when {
                    // Checked from the highest band down, and only the first match applies:
                    // latitude 70 uses only the first branch, and below 48 none runs.
                    abs(latitude) >= 65 -> p = p.a(14.0, 14.0, high_latitude_rule = HighLatitudeRule.SEVENTH_OF_THE_NIGHT)
                    abs(latitude) >= 55 -> p = p.a(15.0, 15.0, high_latitude_rule = HighLatitudeRule.TWILIGHT_ANGLE)
                    abs(latitude) >= 48 -> p = p.a(16.0, 16.0, high_latitude_rule = HighLatitudeRule.MIDDLE_OF_THE_NIGHT)
                }
                // Equatorial region
                if (abs(latitude) < 10) p = p.a(18.5, 18.5)
                // Arabian Peninsula
                if (latitude in 15.0..35.0 && longitude in 35.0..50.0) p = p.a(18.0, 17.0)
                // North America
                if (latitude in 25.0..70.0 && longitude in -165.0..-50.0) p = p.a(method = CalculationMethod.NORTH_AMERICA, fajr_angle = 15.0, isha_angle = 15.0)
                // Europe
                if (latitude in 35.0..70.0 && longitude in -10.0..30.0) p = p.a(method = CalculationMethod.MUSLIM_WORLD_LEAGUE, fajr_angle = 12.0, isha_angle = 12.0)
                // Northern Eurasia
                if (latitude in 41.0..82.0 && longitude in 19.0..180.0) p = p.a(method = CalculationMethod.OTHER)
                // Southeast Asia
                if (latitude in -10.0..20.0 && longitude in 95.0..140.0) p = p.a(method = CalculationMethod.SINGAPORE)
                // India/Pakistan/Bangladesh
                if (latitude in 5.0..40.0 && longitude in 60.0..95.0) p = p.a(method = CalculationMethod.KARACHI)
                // Egypt
                if (latitude in 22.0..32.0 && longitude in 25.0..35.0) p = p.a(method = CalculationMethod.EGYPTIAN)
                // The region tests above are independent ifs, so one point can meet several and
                // their calls run in written order: 50°N 25°E meets both Europe and Northern
                // Eurasia, 5°N 100°E both Equatorial and Southeast Asia. This line and the next
                // run for every location, after all region checks. Longitude 0 and every western
                // longitude get HANAFI.
                p = p.a(asr_juristic = if (longitude > 0) AsrJuristic.SHAFI else AsrJuristic.HANAFI)
                p.a(local_adjustments = Adjustments(2, 0, 1, 1, 2, 2))
            }

            // Calculate prayer times in the system time zone
            val adhanPrayerTimes = PrayerTimesEngine(coordinates, dateComponents, params)
            // Only the hour, minute and second of each converted time are kept below; the day on
            // every entry is always the requested date.
            val fajr = TimeConversions.toLocalDateTime(adhanPrayerTimes.fajr, TimeFactory.systemDefault())
            val sunrise = TimeConversions.toLocalDateTime(adhanPrayerTimes.sunrise, TimeFactory.systemDefault())
            val dhuhr = TimeConversions.toLocalDateTime(adhanPrayerTimes.dhuhr, TimeFactory.systemDefault())
            val asr = TimeConversions.toLocalDateTime(adhanPrayerTimes.asr, TimeFactory.systemDefault())
            val maghrib = TimeConversions.toLocalDateTime(adhanPrayerTimes.maghrib, TimeFactory.systemDefault())
            val ishaa = TimeConversions.toLocalDateTime(adhanPrayerTimes.isha, TimeFactory.systemDefault())


            // Add prayers with seconds of day
            prayers.add(Prayer(NotifyTimeType.FAJR, fajr.toSecondsOfDay(), todayEpochDay, false))
            prayers.add(Prayer(NotifyTimeType.SUNRISE, sunrise.toSecondsOfDay(), todayEpochDay, false))
            prayers.add(Prayer(NotifyTimeType.DHUHR, dhuhr.toSecondsOfDay(), todayEpochDay, false))
            prayers.add(Prayer(NotifyTimeType.ASR, asr.toSecondsOfDay(), todayEpochDay, false))
            prayers.add(Prayer(NotifyTimeType.MAGHRIB, maghrib.toSecondsOfDay(), todayEpochDay, false))
            prayers.add(Prayer(NotifyTimeType.ISHAA, ishaa.toSecondsOfDay(), todayEpochDay, false))

            return prayers
        }

        /**
         * Calculates timezone offset from UTC in hours.
         *
         * @return Timezone offset in hours (e.g., +5.5 for IST)
         */
        @JvmStatic
        fun getTimezoneOffsetHours(): Double {
            val now = ZonedDateTime.now(ZoneId.systemDefault())
            val offset = now.offset
            val totalSeconds = offset.totalSeconds
            // Float division keeps fractional offsets: 19800 s gives 5.5, 20700 s gives 5.75.
            val hours = totalSeconds / 3600.0f

            return hours.toDouble()
        }

        /**
         * Gets the remaining prayer times of today and all prayer times of tomorrow.
         *
         * @param latitude Location latitude
         * @param longitude Location longitude
         * @return ArrayList of upcoming Prayer objects
         */
        @JvmStatic
        fun getUpcomingPrayers(latitude: Double, longitude: Double): ArrayList<Prayer> {
            val now = Calendar.getInstance()
            val today = LocalDate.now()
            val todayEpochDay = today.toEpochDay()

            // Current time in seconds of day
            val currentTimeSeconds = now.get(Calendar.HOUR_OF_DAY) * 3600 +
                                     now.get(Calendar.MINUTE) * 60 +
                                     now.get(Calendar.SECOND)

            getTimezoneOffsetHours()

            // Get today's prayers
            val todayPrayers = calculatePrayers(
                latitude, longitude,
                today.dayOfMonth, today.monthValue, today.year
            )

            // Filter prayers that haven't happened yet today
            val upcomingPrayers = ArrayList<Prayer>()
            // Strict comparison drops a prayer whose time equals the current second.
            for ((index, prayer) in todayPrayers.withIndex()) {
                if (prayer.time > currentTimeSeconds) {
                    // findByIndex relies on the list order set in calculatePrayers.
                    upcomingPrayers.add(Prayer(NotifyTimeType.findByIndex(index), prayer.time, todayEpochDay, false))
                }
            }

            // Get tomorrow's prayers
            val tomorrow = today.plusDays(1)
            getTimezoneOffsetHours()
            val tomorrowPrayers = calculatePrayers(
                latitude, longitude,
                tomorrow.dayOfMonth, tomorrow.monthValue, tomorrow.year
            )

            // All six of tomorrow's prayers are appended after today's remaining ones, so the
            // result always holds between 6 and 12 entries.
            for ((index, prayer) in tomorrowPrayers.withIndex()) {
                upcomingPrayers.add(Prayer(
                    NotifyTimeType.findByIndex(index),
                    prayer.time,
                    tomorrow.toEpochDay(),
                    false
                ))
            }

            return upcomingPrayers
        }

        /**
         * Converts prayer time to seconds of day.
         *
         * @return Seconds since midnight (0-86399)
         */
        fun PrayerTime.toSecondsOfDay(): Long {
            // Example: 05:12:30 gives 18000 + 720 + 30 = 18750. The date part is dropped.
            return ((this.dateTime.hour * 3600L) + (this.dateTime.minute * 60L) + this.dateTime.second)
        }
    }
}
