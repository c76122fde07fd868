package com.google.android.gms.ads.internal.overlay

import android.app.Activity

/** The helper the lock-screen page calls by this name (API 27+): it shows over the keyguard and turns the screen on. */
object a_2 {
    @JvmStatic
    fun c(activity: Activity) {
        activity.setShowWhenLocked(true)
        activity.setTurnScreenOn(true)
    }
}
