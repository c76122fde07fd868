// Stand-in for the prayer-times library the app was built with (kept in the app under obfuscated
// names): the API shape the app calls, handed on to the served adhan library; see
// A3/PrayerTimesEngine.kt.
package D3

/** NEAREST: to the nearest minute (30 s rounds up); UP: to the next whole minute; NONE: kept. */
enum class TimeRounding { NEAREST, UP, NONE }
