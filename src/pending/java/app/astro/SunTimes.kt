/*
 * Computes the Sun's transit, rise and set for one date and place. The init block converts the
 * date to a Julian day and builds JulianDay values for the day before, the day itself and the day
 * after. It then derives the day fraction of the expected transit, which noon, sunrise and sunset
 * all use together with the three days' right ascension and declination. After construction,
 * computeEvent reuses the same stored inputs for any other altitude.
 */
package app.astro

import app.datetime.CalendarDate
import app.geo.Coordinates
import app.math.AngleUtils
import com.facebook.appevents.g_2
import kotlin.math.floor

class SunTimes(date: CalendarDate, coordinates: Coordinates) {
    val previousDay: JulianDay
    val today: JulianDay
    val nextDay: JulianDay

    /** Fraction of current day */
    val dayFraction: Double
    val coordinates: Coordinates
    val noon: Double
    val sunrise: Double
    val sunset: Double

    fun computeEvent(altitude: Double, rise: Boolean): Double {
        return g_2.s(dayFraction, altitude, coordinates, rise, today.siderealTime, today.rightAscension, previousDay.rightAscension, nextDay.rightAscension, today.declination, previousDay.declination, nextDay.declination)
    }

    init {
        //Init dates and fraction of the day
        val year = date.year
        val month = date.month
        val day = date.day.toDouble()
        val y = if (month <= 2) year - 1 else year
        val m = if (month <= 2) month + 12 else month
        val a = y / 100
        val b = 2 - a + a / 4
        val o = y + 4716
        // Julian day at 0h of the date. For 1 January 2000 with integer fields, y = 1999, m = 13,
        // a = 19 and b = -13, which gives 2452653 + 428 + 1 - 13 - 1524.5 = 2451544.5.
        val julianDay = (o * 365.25).toInt() + (30.6001 * (m + 1)).toInt() + (day + 0 / 24.0) + b - 1524.5
        previousDay = JulianDay(julianDay - 1)
        today = JulianDay(julianDay)
        nextDay = JulianDay(julianDay + 1)
        val approxTransit = (-1 * coordinates.longitude + today.rightAscension - today.siderealTime) / 360
        // Keeps only the fractional part, in [0, 1); for example, -0.25 becomes 0.75.
        dayFraction = approxTransit - floor(approxTransit / 1.0) * 1.0
        this.coordinates = coordinates

        // Compute transit, rise and set times
        val sidereal = today.siderealTime + 360.985647 * dayFraction
        val theta = sidereal - floor(sidereal / 360.0) * 360.0
        val ra = g_2.H(today.rightAscension, previousDay.rightAscension, nextDay.rightAscension, dayFraction)
        val hourAngle = theta - coordinates.longitude * -1 - (ra - floor(ra / 360.0) * 360.0)
        // Shift the hour angle into [-180, 180]
        val shifted = if (hourAngle >= -180.0 && hourAngle <= 180.0) hourAngle else hourAngle - AngleUtils.wrap(hourAngle / 360) * 360
        // Turns the shifted hour angle into a day fraction and then into hours: with shifted 0 and
        // dayFraction 0.5, noon is 12.
        noon = (shifted / -360 + dayFraction) * 24
        // Minus 50 arc minutes, the usual altitude of the Sun's centre at visible rise and set
        // once refraction and the disc's radius are allowed for.
        val h0 = -50.0 / 60
        sunrise = g_2.s(dayFraction, h0, coordinates, false, today.siderealTime, today.rightAscension, previousDay.rightAscension, nextDay.rightAscension, today.declination, previousDay.declination, nextDay.declination)
        sunset = g_2.s(dayFraction, h0, coordinates, true, today.siderealTime, today.rightAscension, previousDay.rightAscension, nextDay.rightAscension, today.declination, previousDay.declination, nextDay.declination)
    }
}
