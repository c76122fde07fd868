// Stand-in for the AppsFlyer ad-format names; see com/appsflyer/AppsFlyerLib.kt.
package com.appsflyer.adrevenue.adnetworks

enum class AppsFlyerAdNetworkEventType { BANNER, INTERSTITIAL, NATIVE, REWARDED, APP_OPEN, OTHER }
