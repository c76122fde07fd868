// Stand-in for the Google Mobile Ads initialization listener; see MobileAds.kt.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
