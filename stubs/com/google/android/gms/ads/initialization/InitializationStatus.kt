// Stand-in for the Google Mobile Ads initialization status; see MobileAds.kt (no adapters here).
package com.google.android.gms.ads.initialization

class InitializationStatus(val adapterStatusMap: Map<String, AdapterStatus>)
