// Stand-in for the prayer-times library the app was built with (kept in the app under obfuscated
// names): the API shape the app calls, handed on to the served adhan library; see
// A3/PrayerTimesEngine.kt.
package app.datetime

/** A calendar day (month 1-12). */
data class CalendarDate(val year: Int, val month: Int, val day: Int)
