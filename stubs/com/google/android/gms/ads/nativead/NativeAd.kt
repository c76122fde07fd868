// Stand-in for the Google Mobile Ads native ad; see MobileAds.kt (none is ever loaded here).
package com.google.android.gms.ads.nativead

abstract class NativeAd private constructor() {
    abstract fun destroy()
}
