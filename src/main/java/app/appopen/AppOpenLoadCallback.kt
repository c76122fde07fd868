/*
 * Receives the load result for one app-open ad unit and resumes the waiting coroutine with null on
 * failure, or with the ad after logging, attaching a paid-event listener and recording how long
 * the load took.
 */
package app.appopen

import app.logging.LoggerHolder
import app.analytics2.AnalyticsProvider
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import app.adbase.AdUnit
import app.utils.BundleUtils
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AppOpenLoadCallback(
    private val owner: AppOpenAdManager,
    private val adUnit: AdUnit,
    private val requestStartMillis: Long,
    private val continuation: CancellableContinuation<AppOpenAd?>
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        LoggerHolder.logger.setTag(owner.logTag).logError("onAdFailedToLoad: ${adUnit.id} ${loadAdError.message}")
        continuation.resume(null)
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        with(LoggerHolder.logger.setTag(owner.logTag)) {
            log("onAdLoaded: ${adUnit.id}")
            ad.setOnPaidEventListener { adValue ->
                owner.logPaidEvent(adUnit, ad, adValue)
            }
        }
        // The value is the elapsed milliseconds since the request; e.g. a request started at 1,000
        // and loaded at 3,500 logs 2,500 under "time_" plus the unit's name.
        AnalyticsProvider.getInstance().logEvent(BundleUtils.bundleOf("time" to (System.currentTimeMillis() - requestStartMillis)), "time_${adUnit.name}")
        continuation.resume(ad)
    }
}
