// Stand-in for the prayer-times library the app was built with (kept in the app under obfuscated
// names; the library is not served by the registry used here). A small calculator of our own with
// that API shape: see A3/PrayerTimesEngine.kt.
package A3

/** Asr starts when an object's shadow is this many times its length plus its noon shadow. */
enum class AsrJuristic(val shadowLength: Int) { SHAFI(1), HANAFI(2) }
