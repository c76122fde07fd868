// Stand-in for Firebase Analytics. The real SDK cannot be had or run here (no google-services
// configuration, no Play services), so events go to the log and to an in-memory list that tests can
// read; nothing is sent anywhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    enum class ConsentStatus { GRANTED, DENIED }

    var collectionEnabled = true
        private set
    val consent = HashMap<ConsentType, ConsentStatus>()

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun setConsent(consentSettings: Map<ConsentType, ConsentStatus>) {
        consent.putAll(consentSettings)
    }

    fun logEvent(name: String, params: Bundle?) {
        if (!collectionEnabled) return
        synchronized(events) { events.add(name to params) }
        Log.d(TAG, "logEvent (kept on the device): $name $params")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val shared = FirebaseAnalytics()

        /** Every event logged in this process, oldest first. */
        @JvmField
        val events = ArrayList<Pair<String, Bundle?>>()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = shared
    }
}
