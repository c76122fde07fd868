// Stand-in for the prayer-times library the app was built with, kept in the app under obfuscated
// names (A3, D3, wd, app.datetime). It keeps the API shape the app calls and hands the calculation
// on to the served adhan library (com.batoulapps.adhan): coordinates, date, Fajr and Isha angles,
// Isha interval, method, madhab, high-latitude rule (adhan's default when none is set), and the
// prayer and method adjustments. adhan rounds each time to the nearest minute (TimeRounding.NEAREST,
// what the app asks for); it has no shafaq parameter, so AngleRounding is not used.
package A3

import app.datetime.CalendarDate
import com.batoulapps.adhan.CalculationParameters
import com.batoulapps.adhan.Madhab
import com.batoulapps.adhan.PrayerAdjustments
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import java.time.Instant

class PrayerTimesEngine(
    val coordinates: Coordinates,
    val dateComponents: CalendarDate,
    val calculationParameters: PrayerConfig
) {
    val fajr: Instant
    val sunrise: Instant
    val dhuhr: Instant
    val asr: Instant
    val maghrib: Instant
    val isha: Instant

    init {
        val p = calculationParameters
        val method = com.batoulapps.adhan.CalculationMethod.entries.firstOrNull { it.name == p.method.name }
            ?: com.batoulapps.adhan.CalculationMethod.OTHER
        val params = if (p.ishaInterval > 0) CalculationParameters(p.fajrAngle, p.ishaInterval, method)
        else CalculationParameters(p.fajrAngle, p.ishaAngle, method)
        params.madhab = if (p.madhab == AsrJuristic.HANAFI) Madhab.HANAFI else Madhab.SHAFI
        p.highLatitudeRule?.let { params.highLatitudeRule = com.batoulapps.adhan.HighLatitudeRule.valueOf(it.name) }
        params.adjustments = p.prayerAdjustments.toAdhan()
        params.methodAdjustments = p.methodAdjustments.toAdhan()
        val times = PrayerTimes(
            com.batoulapps.adhan.Coordinates(coordinates.latitude, coordinates.longitude),
            DateComponents(dateComponents.year, dateComponents.month, dateComponents.day),
            params,
        )
        fajr = times.fajr.toInstant()
        sunrise = times.sunrise.toInstant()
        dhuhr = times.dhuhr.toInstant()
        asr = times.asr.toInstant()
        maghrib = times.maghrib.toInstant()
        isha = times.isha.toInstant()
    }

    private fun Adjustments.toAdhan() = PrayerAdjustments(fajr, sunrise, dhuhr, asr, maghrib, isha)
}
