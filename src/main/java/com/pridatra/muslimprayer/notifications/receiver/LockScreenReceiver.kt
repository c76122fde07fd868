/*
 * Opens the lock screen when a broadcast arrives while the device is not interactive or is
 * keyguard-locked. This only happens once a location has been saved. Preferences come from the
 * application component on the first call, under a double-checked lock.
 */
package com.pridatra.muslimprayer.notifications.receiver

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import base.LockScreenEntryPoint
import app.di2.ApplicationComponent
import inject.getHiltComponent
import lockscreen.launchLockScreen
import app.support.PreferenceStore

class LockScreenReceiver : BroadcastReceiver() {

    /**
     * Volatile so that the unsynchronized check in initPrefUtils sees the value set inside the
     * lock.
     */
    @Volatile
    private var initialized = false

    lateinit var prefUtils: PreferenceStore

    private val lock = Any()

    // Takes the preferences from the application component once
    fun initPrefUtils(context: Context, intent: Intent?) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    val componentApplication = context.getHiltComponent() as LockScreenEntryPoint as ApplicationComponent
                    prefUtils = componentApplication.appProvider.get()

                    initialized = true
                }
            }
        }
    }


    override fun onReceive(context: Context, intent: Intent?) {
        initPrefUtils(context, intent)
        // A saved coordinate of exactly 0f counts as no location, so if either latitude or
        // longitude is zero nothing is shown.
        if (prefUtils.getLastLatitude() != 0f && prefUtils.getLastLongitude() != 0f) {
            // The !! below throws NullPointerException if either service is unavailable, and the
            // keyguard is not consulted when the screen is already off.
            val powerManager = context.getSystemService(PowerManager::class.java)
            val keyguard = context.getSystemService(KeyguardManager::class.java)
            // If the screen is off or locked -> show the lock screen
            if (!powerManager!!.isInteractive || keyguard!!.isKeyguardLocked) {
                // A null broadcast intent is replaced by an empty Intent before it is passed on.
                launchLockScreen(context, intent ?: Intent())
            }
        }
    }
}
