package app.pinned

import app.notification3.NotificationHelper
import app.prayer.PrayerTimesCalculator

/** Once notifications are allowed, the coming prayers' reminders are scheduled. */
class PermissionGrantedJob(val fragment: BaseFragment) {
    fun run() {
        val prefs = fragment.prefUtils
        NotificationHelper.schedulePrayerReminder(
            fragment.requireContext().applicationContext,
            PrayerTimesCalculator.getUpcomingPrayers(prefs.getLastLatitude().toDouble(), prefs.getLastLongitude().toDouble())
        )
    }
}
