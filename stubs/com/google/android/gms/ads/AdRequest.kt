// Stand-in for the Google Mobile Ads request; see MobileAds.kt (no request ever reaches an ad server).
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
