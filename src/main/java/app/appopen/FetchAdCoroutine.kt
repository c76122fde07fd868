/*
 * Loads app-open ads by walking the manager's ad units in order, suspending on each until its load
 * callback resumes with an ad or null. A unit that cannot load resumes null at once, and the first
 * non-null ad ends the loop.
 */
package app.appopen

import app.handlers.AdCancelHandler
import app.logging.LoggerHolder
import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

// Tries the ad units in order and returns the first ad that loads, or null.
suspend fun fetchAd(manager: AppOpenAdManager, activity: Activity) = with(manager) {
    var result: AppOpenAd? = null
    for (adUnit in adUnits) {
         result = suspendCancellableCoroutine { continuation ->
            try {
                val id = adUnit.id
                if (!adUnit.canLoad()) {
                    continuation.resume(null)
                } else {
                    val requestStartMillis = System.currentTimeMillis()
                    LoggerHolder.logger.setTag(logTag).log("fetchAd: $id")
                    val request = AdRequest.Builder().build()
                    AppOpenAd.load(activity, id, request,
                        AppOpenLoadCallback(
                            this@with,
                            adUnit,
                            requestStartMillis,
                            continuation
                        )
                    )
                }
                // Hands cancellation of this wait, such as from storeAd's timeout, to an
                // AdCancelHandler for this unit.
                continuation.invokeOnCancellation(AdCancelHandler(this@with, adUnit))
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resume(null)
            }
        }
        // With units A, B and C, where A yields null and B an ad, C is never requested.
        if(result != null) {
            break
        }
    }
    result
}
