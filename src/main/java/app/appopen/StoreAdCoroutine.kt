/*
 * Loads an ad within the manager's timeout and stores it with its load time and SUCCESS, or clears
 * it and marks FAIL on a timeout or when no unit fills.
 */
package app.appopen

import app.ads2.AdStatus
import android.app.Activity
import kotlinx.coroutines.withTimeoutOrNull

suspend fun storeAd(manager: AppOpenAdManager,activity: Activity): Unit = with(manager) {
    val loadedAd = withTimeoutOrNull(timeoutMillis) { fetchAd(this@with,activity) }
    if (loadedAd != null) {
        this.loadedAd = loadedAd
        this.loadedAtMillis = System.currentTimeMillis()
        adState.value = AdStatus.SUCCESS
    } else {
        this.loadedAd = null
        adState.value = AdStatus.FAIL
    }
}
