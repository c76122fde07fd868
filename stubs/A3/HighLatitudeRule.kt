// Stand-in for the prayer-times library the app was built with (kept in the app under obfuscated
// names; the library is not served by the registry used here). A small calculator of our own with
// that API shape: see A3/PrayerTimesEngine.kt.
package A3

/**
 * Caps Fajr and Isha where twilight lasts all night: Fajr no earlier than sunrise minus, and Isha no
 * later than sunset plus, a portion of the night (half, a seventh, or angle/60).
 */
enum class HighLatitudeRule {
    MIDDLE_OF_THE_NIGHT, SEVENTH_OF_THE_NIGHT, TWILIGHT_ANGLE;

    companion object {
        fun recommendedFor(coordinates: Coordinates): HighLatitudeRule =
            if (coordinates.latitude > 48) SEVENTH_OF_THE_NIGHT else MIDDLE_OF_THE_NIGHT
    }
}
