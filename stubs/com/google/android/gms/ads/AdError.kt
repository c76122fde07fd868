// Stand-in for the Google Mobile Ads error type; see MobileAds.kt.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String = "com.google.android.gms.ads") {
    override fun toString() = "AdError(code=$code, message=$message)"
}
