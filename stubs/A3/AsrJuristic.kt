// Stand-in for the prayer-times library the app was built with (kept in the app under obfuscated
// names): the API shape the app calls, handed on to the served adhan library; see
// A3/PrayerTimesEngine.kt.
package A3

/** Asr starts when an object's shadow is this many times its length plus its noon shadow. */
enum class AsrJuristic(val shadowLength: Int) { SHAFI(1), HANAFI(2) }
