// Stand-in for the date-time library's time-zone factory (`TimeZone.currentSystemDefault()`); see
// A3/PrayerTimesEngine.kt.
package wd

import java.time.ZoneId

object TimeFactory {
    @JvmStatic
    fun systemDefault(): ZoneId = ZoneId.systemDefault()
}
