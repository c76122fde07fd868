/*
 * Once Mobile Ads finishes initializing, sets the manager's consent flow to true, then logs each
 * mediation adapter's description and latency.
 */
package app.ads2

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import timber.log.Timber

class AdsInitListener(val manager: AdsManager) : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        manager.consent.value = true
        val statusMap = initializationStatus.adapterStatusMap
        for (adapterClass in statusMap.keys) {
            // The keys come from this same map, so the lookup cannot miss and the !! holds.
            val adapterStatus = statusMap[adapterClass]
            Timber.tag(AdsManager.TAG)
            Timber.d(
                "Adapter name: %s, Description: %s, Latency: %d",
                adapterClass, adapterStatus!!.description, adapterStatus.latency
            )
        }
    }
}
