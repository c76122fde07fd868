/*
 * Restores prayer reminders after the device boots. The first broadcast loads a PreferenceStore
 * through a double-checked lock. When the action is boot completed, the upcoming prayers are
 * computed from the last saved coordinates and passed to schedulePrayerReminder.
 */
package com.pridatra.muslimprayer.notifications.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import base.BootEntryPoint
import app.di2.ApplicationComponent
import inject.getHiltComponent
import app.notification3.NotificationHelper.schedulePrayerReminder
import app.notification3.NotificationHelper.tag
import app.prayer.PrayerTimesCalculator.Companion.getUpcomingPrayers
import app.support.PreferenceStore

class BootReceiver : BroadcastReceiver() {

    lateinit var prefUtils: PreferenceStore

    @Volatile
    private var initialized = false
    private val lock = Any()

    // Takes the preferences from the application component once
    fun initPrefUtils(context: Context, intent: Intent) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    // The chained casts throw ClassCastException if the component does not
                    // implement both BootEntryPoint and ApplicationComponent.
                    val componentApplication = context.getHiltComponent() as BootEntryPoint as ApplicationComponent
                    prefUtils = componentApplication.appProvider.get()

                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        initPrefUtils(context, intent)

        // The action is compared as a literal string, and every other action returns after the
        // preferences are loaded.
        if (intent.action != "android.intent.action.BOOT_COMPLETED") return
        val notificationTag = tag
        schedulePrayerReminder(
            context, getUpcomingPrayers(
                prefUtils.getLastLatitude().toDouble(), prefUtils.getLastLongitude().toDouble()
            )
        )
    }
}
