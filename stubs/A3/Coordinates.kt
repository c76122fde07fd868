// Stand-in for the prayer-times library the app was built with (kept in the app under obfuscated
// names; the library is not served by the registry used here). A small calculator of our own with
// that API shape: see A3/PrayerTimesEngine.kt.
package A3

data class Coordinates(val latitude: Double, val longitude: Double)
