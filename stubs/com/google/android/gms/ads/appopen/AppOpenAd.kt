// Stand-in for the Google Mobile Ads app-open ad; see MobileAds.kt. load() always reports "no fill".
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

abstract class AppOpenAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    abstract fun show(activity: Activity)

    /**
     * The listener is dropped here; the real AppOpenAd keeps it and calls it on each paid event.
     */
    fun setOnPaidEventListener(listener: (AdValue) -> Unit) {}

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}
        open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) {
            Log.i("MobileAds", "app-open ad $adUnitId: no fill, ads never load in this build")
            callback.onAdFailedToLoad(LoadAdError.noFill())
        }
    }
}
