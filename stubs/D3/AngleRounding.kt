// Stand-in for the prayer-times library the app was built with (kept in the app under obfuscated
// names): the API shape the app calls, handed on to the served adhan library; see
// A3/PrayerTimesEngine.kt.
package D3

/** Kind of twilight (shafaq) for the moon-sighting method; kept but not used by the other methods. */
enum class AngleRounding { GENERAL, AHMER, ABYAD }
