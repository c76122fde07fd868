/*
 * Receives the result of one rewarded ad load for a unit and resumes the waiting initAd coroutine
 * with a RewardAd or null. On success it also hooks paid events to the slot and reports the load
 * time.
 */
package app.ads3

import androidx.core.os.bundleOf
import app.adcore.AdLogs
import app.adcore.AdUnit
import app.analytics2.AnalyticsProvider
import app.logging.LoggerHolder
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class RewardedAdCallback(
    private val adSlot: AdSlot,
    private val adUnit: AdUnit,
    private val cont: CancellableContinuation<RewardAd?>,
    private val startTime: Long
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        val logger = LoggerHolder.logger
        logger.tag(adSlot.tag)
        logger.w("onAdFailedToLoad: ${AdLogs.describe(adUnit)} ${adError.message}")
        // Resuming with null makes initAd move on to the next unit.
        cont.resume(null)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        super.onAdLoaded(ad)
        // Keeps the last dotted segment of the mediation adapter class, so a.b.FooAdapter gives
        // FooAdapter; it is null when no class name is given.
        val name =
            ad.responseInfo.mediationAdapterClassName?.split(".")?.lastOrNull()
        val logger = LoggerHolder.logger
        logger.tag(adSlot.tag)
        logger.d("onAdLoaded: ${AdLogs.describe(adUnit)} - $name")
        val rewardAd = RewardAd(ad)
        ad.setOnPaidEventListener { adValue -> adSlot.onPaidEvent(adUnit, ad, adValue) }
        // Load duration in milliseconds since startTime, so a start of 1000 and a current time of
        // 1450 give 450, under the name time_ plus the unit name.
        AnalyticsProvider.getAnalytics().a(bundleOf("time" to System.currentTimeMillis() - startTime), "time_${adUnit.name}")
        cont.resume(rewardAd)
    }

}
