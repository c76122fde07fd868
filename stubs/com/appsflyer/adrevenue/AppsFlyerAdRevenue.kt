// Stand-in for the AppsFlyer ad-revenue module; see com/appsflyer/AppsFlyerLib.kt. Nothing is sent.
package com.appsflyer.adrevenue

import android.app.Application

class AppsFlyerAdRevenue private constructor() {
    class Builder(val application: Application) {
        fun build() = AppsFlyerAdRevenue()
    }

    companion object {
        @JvmStatic
        fun initialize(adRevenue: AppsFlyerAdRevenue) {}
    }
}
