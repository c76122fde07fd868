// Stand-in for the date-time library's local date-time, as the prayer-times code reads it
// (`.dateTime.hour` ...); see A3/PrayerTimesEngine.kt.
package wd

import java.time.LocalDateTime

class PrayerTime(val dateTime: LocalDateTime)
