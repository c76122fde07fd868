// Stand-in for the Google Mobile Ads full-screen callback; see MobileAds.kt (no full-screen ad is
// ever shown here, so nothing calls it).
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}
