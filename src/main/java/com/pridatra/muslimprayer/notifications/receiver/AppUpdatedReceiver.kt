/*
 * Reschedules prayer reminders after the app package is replaced. Each broadcast first loads a
 * PreferenceStore from the application component. Any action other than ACTION_MY_PACKAGE_REPLACED
 * is then ignored. For that action, the upcoming prayers are computed from the last saved latitude
 * and longitude and passed to schedulePrayerReminder.
 */
package com.pridatra.muslimprayer.notifications.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import base.AppEntryPoint
import app.di2.ApplicationComponent
import inject.getHiltComponent
import app.notification3.NotificationHelper.schedulePrayerReminder
import app.notification3.NotificationHelper.tag
import app.prayer.PrayerTimesCalculator.Companion.getUpcomingPrayers
import app.support.PreferenceStore

class AppUpdatedReceiver : BroadcastReceiver() {

    lateinit var prefUtils: PreferenceStore

    /**
     * Volatile so that the unlocked first check in initPrefUtils sees the write made inside the
     * synchronized block.
     */
    @Volatile
    private var initialized = false
    private val lock = Any()

    // Takes the preferences from the application component once
    fun initPrefUtils(context: Context, intent: Intent) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    val componentApplication = context.getHiltComponent() as AppEntryPoint as ApplicationComponent
                    prefUtils = componentApplication.appProvider.get()

                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        initPrefUtils(context, intent)
        // initPrefUtils has already run at this point, so preferences are loaded even for
        // broadcasts that return here.
        if (intent.action != Intent.ACTION_MY_PACKAGE_REPLACED) return
        val notificationTag = tag
        val prayers = getUpcomingPrayers(
            prefUtils.getLastLatitude().toDouble(), prefUtils.getLastLongitude().toDouble()
        )
        schedulePrayerReminder(context, prayers)
    }
}
