// Stand-in for the AppsFlyer mediation-network names; see AppsFlyerLib.kt.
package com.appsflyer

enum class MediationNetwork {
    GOOGLE_ADMOB, IRONSOURCE, APPODEAL, FYBER, TOPON, ADMOST, TRADPLUS, YANDEX, CHARTBOOST, UNITY, CUSTOM_MEDIATION
}
