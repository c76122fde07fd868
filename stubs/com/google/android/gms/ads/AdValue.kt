// Stand-in for the Google Mobile Ads paid-event value; see MobileAds.kt.
package com.google.android.gms.ads

class AdValue(val valueMicros: Long, val currencyCode: String, val precisionType: Int)
