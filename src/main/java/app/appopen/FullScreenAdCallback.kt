/*
 * Forwards full-screen app-open ad events to the caller's lambdas and updates shared state along
 * the way. Dismissal and show failure both clear AdsManager.initialized. A show failure also sets
 * the manager's adState to FAIL and passes the AdError on as an AdLoadError, while an impression
 * sets adState to IMPRESSED.
 */
package app.appopen

import app.logging.LoggerHolder
import app.ads2.AdStatus
import app.ads2.AdsManager
import ads.AdLoadError
import com.facebook.appevents.m
import com.facebook.internal.L_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenAdCallback(
    val onAdClicked: () -> Unit,
    val onAdDismissed: () -> Unit,
    private val manager: AppOpenAdManager,
    val onAdFailed: (ads.AdLoadError) -> Unit,
    val onAdImpression: () -> Unit,
    val onAdShowed: () -> Unit
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        // The flag is set only when this check passes, and always before the caller's click lambda
        // runs.
        if (L_2.L().f) {
            // User clicked on the ad
            L_2.L().g = true
        }
        onAdClicked.invoke()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // The logging call is wrapped so that an exception from it is only printed and cannot stop
        // the dismissal lambda or the flag reset below.
        try {
            m.P { LoggerHolder.logger.setTag("App-Ad-AppOpenAdManager").logError("Exit [App Open]: ") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        onAdDismissed.invoke()
        AdsManager.initialized = false
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        super.onAdFailedToShowFullScreenContent(error)
        LoggerHolder.logger.setTag(manager.logTag).logError("onAdFailedToShowFullScreenContent: ${error.message}")
        try {
            m.P { LoggerHolder.logger.setTag("App-Ad-AppOpenAdManager").logError("Exit [App Open]: ") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        onAdFailed.invoke(AdLoadError(error.code, error.message))
        AdsManager.initialized = false
        // Set last, after the failure lambda has already run.
        manager.adState.value = AdStatus.FAIL
    }

    override fun onAdImpression() {
        super.onAdImpression()
        onAdImpression.invoke()
        // records ad impression
        manager.adState.value = AdStatus.IMPRESSED
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        try {
            m.P { LoggerHolder.logger.setTag("App-Ad-AppOpenAdManager").logError("Exit [App Open]: ") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        onAdShowed.invoke()
    }
}
