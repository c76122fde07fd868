// Stand-in for the prayer-times library the app was built with (kept in the app under obfuscated
// names): the API shape the app calls, handed on to the served adhan library; see
// A3/PrayerTimesEngine.kt.
package A3

/** How Fajr and Isha are capped where twilight lasts all night (adhan's rules of the same names). */
enum class HighLatitudeRule {
    MIDDLE_OF_THE_NIGHT, SEVENTH_OF_THE_NIGHT, TWILIGHT_ANGLE
}
