// Stand-in for the prayer-times library the app was built with (kept in the app under obfuscated
// names): the API shape the app calls, handed on to the served adhan library; see
// A3/PrayerTimesEngine.kt.
package A3

/** Calculation-method names. The angles are set on PrayerConfig; a method name alone changes nothing. */
enum class CalculationMethod {
    MUSLIM_WORLD_LEAGUE, EGYPTIAN, KARACHI, UMM_AL_QURA, DUBAI, MOON_SIGHTING_COMMITTEE,
    NORTH_AMERICA, KUWAIT, QATAR, SINGAPORE, TURKEY, OTHER
}
