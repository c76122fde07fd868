package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/** The one FirebaseAnalytics instance, made on first use under [lock]. */
object AnalyticsHolder {
    @Volatile
    @JvmField
    var analytics: FirebaseAnalytics? = null

    @JvmField
    val lock = Any()
}
