/*
 * Converts dates between the Gregorian and arithmetic Hijri calendars through a single Julian Day
 * value. setGregorian and setHijri compute julianDay from their input, then fill day, month and
 * year through updateGregorian or updateHijri. Calling the other update afterwards rewrites the
 * same fields in the other calendar, and calendar records which one they currently hold. The
 * default constructor starts at today's Gregorian date.
 */
package app.calendar.hijri

import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.ceil
import kotlin.math.floor

class HijriDate {
    var day: Int
    var month: Int
    var year: Int
    /**
     * Both calendars are read from this value; the update methods derive day, month and year from
     * it.
     */
    var julianDay: Double
    var calendar: CalendarType

    constructor() {
        calendar = CalendarType.NONE
        julianDay = 0.0
        day = 0
        month = 1
        year = 0
        val c = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")
        val parts =
            dateFormat.format(c.time).split("-".toRegex())
                .toTypedArray()
        // Formatting as dd-MM-yyyy and splitting yields day, month and year in that order, so the
        // parts are passed in reverse.
        setGregorian(
            parts[2].trim { it <= ' ' }.toInt(), parts[1]
                .trim { it <= ' ' }.toInt(), parts[0].trim { it <= ' ' }
                .toInt()
        )
        c.time
    }

    constructor(d: HijriDate) {
        calendar = d.calendar
        julianDay = d.julianDay
        day = d.day
        month = d.month
        year = d.year
    }

    private fun toJulianDay(year: Int, month: Int, day: Int): Double {
        val previousYear = year - 1
        val yearDays = floor((previousYear / 4).toDouble()) +
                (GREGORIAN_EPOCH - 1 + previousYear * 365) +
                -floor((previousYear / 100).toDouble())
        val totalDays = floor((previousYear / 400).toDouble()) + yearDays
        // March onwards loses one day in leap years and two otherwise
        val leapCorrection =
            if (month <= 2) 0 else if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) -1 else -2
        // (367 * month - 362) / 12 counts the days before a month as if February had 30. For March
        // this is 739 / 12 = 61 in integer division, and the -2 correction for a common year gives
        // 59, that is 31 + 28.
        return floor(((month * 367 - 362) / 12 + leapCorrection + day).toDouble()) + totalDays
    }

    private fun hijriToJulianDay(year: Int, month: Int, day: Int): Double {
        // Months alternate 30 and 29 days: month 2 starts after ceil(29.5) = 30 days and month 3
        // after ceil(59.0) = 59. (year * 11 + 3) / 30 adds the leap days of the 30-year cycle.
        val days = ceil((month - 1) * 29.5) + day + (year - 1) * 354
        return floor(((year * 11 + 3) / 30).toDouble()) + days + ISLAMIC_EPOCH
    }


    fun setGregorian(year: Int, month: Int, day: Int) {
        // Dates before 18 July 622 are ignored and leave the object unchanged.
        if (year < 622 || month < 1 || day < 1 || year == 622 && month < 7 || year == 622 && month == 7 && day < 18) return
        julianDay = toJulianDay(year, month, day)
        updateGregorian()
        // A round trip that changes the date sets calendar to NONE. For example,
        // setGregorian(2023, 2, 30) lands on day 61 of the year, reads back as 2 March, and so
        // differs from the input.
        if (year != this.year || month != this.month || day != this.day) calendar = CalendarType.NONE
    }

    fun setHijri(year: Int, month: Int, day: Int) {
        if (year < 1 || month < 1 || day < 1) return
        julianDay = hijriToJulianDay(year, month, day)
        updateHijri()
        // As in setGregorian, a month or day that rolls over into another date sets calendar to
        // NONE.
        if (year != this.year || month != this.month || day != this.day) calendar = CalendarType.NONE
    }

    fun updateGregorian() {
        // Julian Days start at noon, so this snaps julianDay to the .5 value of the day it falls
        // in before counting.
        val wholeDay = floor(julianDay - 0.5) + 0.5
        val epochDays = wholeDay - GREGORIAN_EPOCH
        // The day count is split into 400-year cycles of 146097 days, centuries of 36524 days,
        // four-year groups of 1461 days and years of 365 days.
        val quadricent = floor(epochDays / 146097)
        val quadricentDays = floorMod(epochDays.toLong(), 146097L).toDouble()
        val cent = floor(quadricentDays / 36524)
        val centDays = floorMod(quadricentDays.toLong(), 36524L).toDouble()
        val quad = floor(centDays / 1461)
        val yearIndex = floor(floorMod(centDays.toLong(), 1461L).toDouble() / 365)

        year = (quad * 4 + (100 * cent + quadricent * 400) + yearIndex).toInt()
        // A cent or yearIndex of 4 occurs only on the last day of a leap cycle, which belongs to
        // the year already counted. Every other case moves from a zero-based count to the calendar
        // year.
        if (cent != 4.0 && yearIndex != 4.0)
            year++

        val yearDay = wholeDay - toJulianDay(year, 1, 1)
        val leapAdjust = if (wholeDay < toJulianDay(year, 3, 1)) 0
        else if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) 1 else 2

        // Adding 1 or 2 from March onwards makes every year look like one with a 30-day February,
        // which the 367/12 month formula assumes.
        month = floor(((yearDay + leapAdjust) * 12 + 373) / 367).toInt()

        day = (wholeDay - toJulianDay(year, month, 1) + 1).toInt()
        calendar = CalendarType.GREGORIAN
    }

    fun updateHijri() {
        val c1 = floor(julianDay) + 0.5
        // A 30-year Hijri cycle has 10631 days. The epoch here is the Julian Day of 1 Muharram 1
        // (ISLAMIC_EPOCH + 1; hijriToJulianDay folds the -1 into ISLAMIC_EPOCH).
        year = floor(((c1 - (ISLAMIC_EPOCH + 1)) * 30 + 10646) / 10631).toInt()

        // get month
        val c2 = ceil((c1 - (hijriToJulianDay(year, 1, 1) + 29)) / 29.5)
        month = ((c2 + 1).let { if (12 > it) it else 12.0 }).toInt() // max month is 12
        if (month == 0) month = 1

        // get day
        day = (c1 - hijriToJulianDay(year, month, 1) + 1).toInt()
        // check if day is 0
        if (day == 0) day = 1
        calendar = CalendarType.HIGRI
    }


    /**
     * Prints the fields in day/month/year order for whichever calendar they currently hold, for
     * example 1/9/1445.
     */
    override fun toString(): String {
        var sb = ""
        sb += day
        sb += "/"
        sb += month
        sb += "/"
        sb += year
        return sb
    }

    /**
     * floorMod divides in Long arithmetic first, so floorMod(1500, 1461) = 1500 - 1 * 1461 = 39.
     */
    companion object {
        private const val GREGORIAN_EPOCH = 1721425.5
        private const val ISLAMIC_EPOCH = 1948438.5

        // a - floor(a / b) * b, with the quotient taken in whole numbers
        fun floorMod(a: Long, b: Long): Long = (a - floor((a / b).toDouble()) * b).toLong()
    }
}
