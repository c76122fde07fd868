// Stand-in for the Google Mobile Ads SDK entry point. The ads SDK is not rebuilt (it needs Play
// services and the ad servers): initialization completes at once with no mediation adapters, and
// every ad load in this build fails with "no fill", which the log says.
package com.google.android.gms.ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    const val TAG = "MobileAds"

    @JvmStatic
    var requestConfiguration: RequestConfiguration = RequestConfiguration.Builder().build()
        private set

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener?) {
        Log.i(TAG, "Mobile Ads stand-in initialized: ads never load in this build")
        listener?.onInitializationComplete(InitializationStatus(emptyMap()))
    }

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }
}
