// Stand-in for the prayer-times library the app was built with (kept in the app under obfuscated
// names; the library is not served by the registry used here). A small calculator of our own with
// that API shape: see A3/PrayerTimesEngine.kt.
package app.datetime

/** A calendar day (month 1-12). */
data class CalendarDate(val year: Int, val month: Int, val day: Int)
