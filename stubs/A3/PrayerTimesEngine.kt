// Stand-in for the prayer-times library the app was built with (kept in the app under obfuscated
// names; the library is not served by the registry used here). Our own calculator with that API
// shape, from the standard solar formulas (sun position after the NOAA/Meeus low-precision series):
// Dhuhr at solar transit, sunrise/sunset at -50' altitude, Fajr and Isha at the configured
// depression angles (or Isha a fixed interval after Maghrib), Asr when the shadow reaches
// shadowLength times the object plus its noon shadow, high-latitude caps, then minute adjustments
// and rounding. Where the sun never reaches an altitude (polar day or night) the hour angle is
// clamped, i.e. the event is put at the sun's closest approach.
package A3

import D3.TimeRounding
import app.datetime.CalendarDate
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

class PrayerTimesEngine(
    val coordinates: Coordinates,
    val dateComponents: CalendarDate,
    val calculationParameters: PrayerConfig
) {
    val fajr: Instant
    val sunrise: Instant
    val dhuhr: Instant
    val asr: Instant
    val maghrib: Instant
    val isha: Instant

    init {
        val p = calculationParameters
        val date = LocalDate.of(dateComponents.year, dateComponents.month, dateComponents.day)
        val day = SolarDay(date, coordinates)
        val tomorrow = SolarDay(date.plusDays(1), coordinates)

        val transit = day.transit
        val sunriseMin = day.timeForAltitude(SUN_ALTITUDE, before = true)
        val sunsetMin = day.timeForAltitude(SUN_ALTITUDE, before = false)
        val asrMin = day.timeForAltitude(day.asrAltitude(p.madhab.shadowLength), before = false)
        var fajrMin = day.timeForAltitude(-p.fajrAngle, before = true)
        var ishaMin = if (p.ishaInterval > 0) sunsetMin + p.ishaInterval
        else day.timeForAltitude(-p.ishaAngle, before = false)

        // The night runs from this sunset to tomorrow's sunrise (in minutes from today's midnight UTC).
        val night = tomorrow.timeForAltitude(SUN_ALTITUDE, before = true) + MINUTES_PER_DAY - sunsetMin
        val rule = p.highLatitudeRule ?: HighLatitudeRule.recommendedFor(coordinates)
        fun portion(angle: Double) = when (rule) {
            HighLatitudeRule.MIDDLE_OF_THE_NIGHT -> 0.5
            HighLatitudeRule.SEVENTH_OF_THE_NIGHT -> 1.0 / 7.0
            HighLatitudeRule.TWILIGHT_ANGLE -> angle / 60.0
        }
        val safeFajr = sunriseMin - portion(p.fajrAngle) * night
        if (fajrMin.isNaN() || fajrMin < safeFajr) fajrMin = safeFajr
        if (p.ishaInterval <= 0) {
            val safeIsha = sunsetMin + portion(p.ishaAngle) * night
            if (ishaMin.isNaN() || ishaMin > safeIsha) ishaMin = safeIsha
        }

        val a = p.prayerAdjustments
        val m = p.methodAdjustments
        val midnight = date.atStartOfDay().toInstant(ZoneOffset.UTC)
        fun at(minutes: Double, adjust: Int): Instant {
            val seconds = ((minutes + adjust) * 60.0).let { round(it, p.rounding) }
            return midnight.plusSeconds(seconds)
        }
        fajr = at(fajrMin, a.fajr + m.fajr)
        sunrise = at(sunriseMin, a.sunrise + m.sunrise)
        dhuhr = at(transit, a.dhuhr + m.dhuhr)
        asr = at(asrMin, a.asr + m.asr)
        maghrib = at(sunsetMin, a.maghrib + m.maghrib)
        isha = at(ishaMin, a.isha + m.isha)
    }

    private fun round(seconds: Double, rounding: TimeRounding): Long = when (rounding) {
        TimeRounding.NEAREST -> Math.round(seconds / 60.0) * 60
        TimeRounding.UP -> Math.ceil(seconds / 60.0).toLong() * 60
        TimeRounding.NONE -> Math.round(seconds)
    }

    /** The sun over one UTC day at one place; times are minutes after 00:00 UTC of that day. */
    private class SolarDay(date: LocalDate, val coordinates: Coordinates) {
        private val julianDay0 = date.toEpochDay() + 2440587.5

        /** Solar noon, refined once with the sun's position at noon itself. */
        val transit: Double = run {
            val first = 720.0 - 4.0 * coordinates.longitude - equationOfTime(julianDay0 + 0.5)
            720.0 - 4.0 * coordinates.longitude - equationOfTime(julianDay0 + first / MINUTES_PER_DAY)
        }

        private val noonDeclination = declination(julianDay0 + transit / MINUTES_PER_DAY)

        /** Altitude of the sun when a shadow is shadowLength times its object plus the noon shadow. */
        fun asrAltitude(shadowLength: Int): Double {
            val noonShadow = tan(Math.toRadians(abs(coordinates.latitude - noonDeclination)))
            return Math.toDegrees(atan(1.0 / (shadowLength + noonShadow)))
        }

        /** When the sun is at [altitude] degrees, before or after transit; refined once. */
        fun timeForAltitude(altitude: Double, before: Boolean): Double {
            var time = transit
            repeat(2) {
                val hourAngle = hourAngle(altitude, declination(julianDay0 + time / MINUTES_PER_DAY))
                time = if (before) transit - 4.0 * hourAngle else transit + 4.0 * hourAngle
            }
            return time
        }

        private fun hourAngle(altitude: Double, declination: Double): Double {
            val phi = Math.toRadians(coordinates.latitude)
            val delta = Math.toRadians(declination)
            val cosH = (sin(Math.toRadians(altitude)) - sin(phi) * sin(delta)) / (cos(phi) * cos(delta))
            return Math.toDegrees(acos(cosH.coerceIn(-1.0, 1.0)))
        }
    }

    private companion object {
        const val MINUTES_PER_DAY = 1440.0
        const val SUN_ALTITUDE = -50.0 / 60.0

        fun centuries(julianDay: Double) = (julianDay - 2451545.0) / 36525.0

        fun meanLongitude(t: Double) = normalize(280.46646 + t * (36000.76983 + t * 0.0003032))

        fun meanAnomaly(t: Double) = normalize(357.52911 + t * (35999.05029 - 0.0001537 * t))

        fun obliquity(t: Double): Double {
            val mean = 23.0 + (26.0 + (21.448 - t * (46.815 + t * (0.00059 - t * 0.001813))) / 60.0) / 60.0
            return mean + 0.00256 * cos(Math.toRadians(125.04 - 1934.136 * t))
        }

        fun declination(julianDay: Double): Double {
            val t = centuries(julianDay)
            val m = Math.toRadians(meanAnomaly(t))
            val center = sin(m) * (1.914602 - t * (0.004817 + 0.000014 * t)) +
                sin(2 * m) * (0.019993 - 0.000101 * t) + sin(3 * m) * 0.000289
            val apparent = meanLongitude(t) + center - 0.00569 - 0.00478 * sin(Math.toRadians(125.04 - 1934.136 * t))
            return Math.toDegrees(asin(sin(Math.toRadians(obliquity(t))) * sin(Math.toRadians(apparent))))
        }

        /** Apparent minus mean solar time, in minutes. */
        fun equationOfTime(julianDay: Double): Double {
            val t = centuries(julianDay)
            val l0 = Math.toRadians(meanLongitude(t))
            val m = Math.toRadians(meanAnomaly(t))
            val e = 0.016708634 - t * (0.000042037 + 0.0000001267 * t)
            val y = tan(Math.toRadians(obliquity(t)) / 2).let { it * it }
            val eq = y * sin(2 * l0) - 2 * e * sin(m) + 4 * e * y * sin(m) * cos(2 * l0) -
                0.5 * y * y * sin(4 * l0) - 1.25 * e * e * sin(2 * m)
            return 4.0 * Math.toDegrees(eq)
        }

        fun normalize(degrees: Double) = ((degrees % 360.0) + 360.0) % 360.0
    }
}
