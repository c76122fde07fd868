package app.analytics2

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.app

object AnalyticsProvider {

    @Volatile
    private var instance: FirebaseAnalytics? = null
    private val lock = Any()

    fun getAnalytics(): FirebaseAnalytics {
        // Double-checked locking: the volatile field lets later calls skip the lock once set.
        return instance ?: synchronized(lock) {
            instance ?: FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
                .also { instance = it }
        }
    }

}
