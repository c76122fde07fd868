// Stand-in for the UMP entry point; see ConsentInformation.kt. No consent form exists here, so
// "load and show if required" dismisses at once without an error.
package com.google.android.ump

import android.app.Activity
import android.content.Context

object UserMessagingPlatform {
    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = ConsentInformation(context)

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        listener.onConsentFormDismissed(null)
    }
}
