// Stand-in for the prayer-times library the app was built with (kept in the app under obfuscated
// names; the library is not served by the registry used here). A small calculator of our own with
// that API shape: see A3/PrayerTimesEngine.kt.
package A3

/** Minutes added to each time. */
data class Adjustments(
    val fajr: Int = 0,
    val sunrise: Int = 0,
    val dhuhr: Int = 0,
    val asr: Int = 0,
    val maghrib: Int = 0,
    val isha: Int = 0
)
