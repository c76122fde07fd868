// Stand-in for the Google Mobile Ads adapter status; see MobileAds.kt.
package com.google.android.gms.ads.initialization

class AdapterStatus(val description: String, val latency: Int)
