package com.google.firebase.messaging

import ads.AdsConsentManager
import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import timber.log.Timber

/**
 * A merged callback class; kind 4 (MainActivity) is the consent-update success listener: it shows
 * the consent form when one is required, then lets ads be requested once consent allows it.
 */
class u_2(val kind: Int, val target: Any, val owner: Any) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        val activity = target as Activity
        val manager = owner as AdsConsentManager
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
            if (formError != null) {
                Timber.tag("AdsConsentManager").d("consent form: %s %s", formError.errorCode, formError.message)
            }
            val information = manager.consentInformation
            if (information != null && information.canRequestAds() && !AdsConsentManager.adsRequested.getAndSet(true)) {
                manager.canRequestAdsState.value = true
            }
        }
    }
}
