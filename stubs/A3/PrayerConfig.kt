// Stand-in for the prayer-times library the app was built with (kept in the app under obfuscated
// names): the API shape the app calls, handed on to the served adhan library; see
// A3/PrayerTimesEngine.kt.
package A3

import D3.AngleRounding
import D3.TimeRounding

/**
 * The calculation parameters; immutable. a() returns a copy with the given values changed (the
 * snake_case names are the ones the app calls it with).
 */
data class PrayerConfig(
    val fajrAngle: Double,
    val ishaAngle: Double,
    val ishaInterval: Int,
    val method: CalculationMethod,
    val madhab: AsrJuristic,
    val highLatitudeRule: HighLatitudeRule?,
    val prayerAdjustments: Adjustments,
    val methodAdjustments: Adjustments,
    val rounding: TimeRounding,
    val shafaq: AngleRounding
) {
    fun a(
        fajr_angle: Double = fajrAngle,
        isha_angle: Double = ishaAngle,
        isha_interval: Int = ishaInterval,
        method: CalculationMethod = this.method,
        asr_juristic: AsrJuristic = madhab,
        high_latitude_rule: HighLatitudeRule? = highLatitudeRule,
        local_adjustments: Adjustments = prayerAdjustments,
        method_adjustments: Adjustments = methodAdjustments,
        rounding: TimeRounding = this.rounding,
        shafaq: AngleRounding = this.shafaq
    ): PrayerConfig = PrayerConfig(
        fajr_angle, isha_angle, isha_interval, method, asr_juristic, high_latitude_rule,
        local_adjustments, method_adjustments, rounding, shafaq
    )
}
