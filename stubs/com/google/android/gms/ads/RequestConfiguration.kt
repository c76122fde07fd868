// Stand-in for the Google Mobile Ads request configuration (test device ids); see MobileAds.kt.
package com.google.android.gms.ads

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {
    class Builder {
        private var testDeviceIds: List<String> = emptyList()
        fun setTestDeviceIds(ids: List<String>?): Builder = apply { testDeviceIds = ids ?: emptyList() }
        fun build() = RequestConfiguration(testDeviceIds)
    }
}
