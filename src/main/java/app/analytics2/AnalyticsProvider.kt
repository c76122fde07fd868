/*
 * Hands out one lazily created FirebaseAnalytics instance, built from the default Firebase app's
 * context, and forwards logged events to it.
 */
package app.analytics2

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.app

object AnalyticsProvider {

    @Volatile
    private var instance: FirebaseAnalytics? = null
    private val lock = Any()

    fun getInstance(): AnalyticsProvider = this

    /** Logs [name] with [params] (the app-open loader's timing events). */
    fun logEvent(params: android.os.Bundle?, name: String) = getAnalytics().logEvent(name, params)

    fun getAnalytics(): FirebaseAnalytics {
        // Lock-free read once set; the recheck under the lock stops two racing threads each
        // creating an instance.
        return instance ?: synchronized(lock) {
            instance ?: FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
                .also { instance = it }
        }
    }

}
