/*
 * Writes the outcome of the attribution SDK's start request to the debug log.
 */
package app.appsflyer

import com.appsflyer.attribution.AppsFlyerRequestListener
import timber.log.Timber

/** Logs how the attribution SDK's start request ended. */
class AppsFlyerStartListener : AppsFlyerRequestListener {
    /**
     * Both outcomes share one tag, so a single log filter shows either.
     */
    override fun onSuccess() {
        Timber.tag("PandaAds").d("AppsFlyer started")
    }

    /**
     * The failure is only logged; nothing retries.
     */
    override fun onError(code: Int, message: String) {
        Timber.tag("PandaAds").d("AppsFlyer start failed: %d %s", code, message)
    }
}
