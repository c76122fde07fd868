/*
 * Runs storeAd on the main dispatcher, so loading starts on the UI thread.
 */
package app.appopen

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun preloadAd(manager: AppOpenAdManager, activity: Activity) =
    withContext(Dispatchers.Main) {
        storeAd(manager, activity)
    }
