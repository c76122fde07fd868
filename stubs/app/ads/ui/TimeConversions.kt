// Stand-in for the date-time library's `Instant.toLocalDateTime(TimeZone)`; see
// A3/PrayerTimesEngine.kt.
package app.ads.ui

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import wd.PrayerTime

object TimeConversions {
    @JvmStatic
    fun toLocalDateTime(instant: Instant, zone: ZoneId): PrayerTime = PrayerTime(LocalDateTime.ofInstant(instant, zone))
}
