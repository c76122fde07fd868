// Stand-in for Google's User Messaging Platform (UMP) consent information. The consent service and
// its forms are not rebuilt: the answer comes from the consent state stored on the device. With no
// server to say that consent is required, an unknown state becomes NOT_REQUIRED on the first update.
package com.google.android.ump

import android.app.Activity
import android.content.Context

class ConsentInformation internal constructor(context: Context) {

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }

    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    private val prefs = context.getSharedPreferences("ump_consent_state", Context.MODE_PRIVATE)

    fun getConsentStatus(): Int = prefs.getInt("consent_status", ConsentStatus.UNKNOWN)

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener
    ) {
        if (getConsentStatus() == ConsentStatus.UNKNOWN) {
            prefs.edit().putInt("consent_status", ConsentStatus.NOT_REQUIRED).apply()
        }
        onSuccess.onConsentInfoUpdateSuccess()
    }

    fun canRequestAds(): Boolean =
        getConsentStatus().let { it == ConsentStatus.NOT_REQUIRED || it == ConsentStatus.OBTAINED }

    fun isConsentFormAvailable(): Boolean = false

    fun reset() {
        prefs.edit().clear().apply()
    }
}
