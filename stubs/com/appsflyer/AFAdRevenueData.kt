// Stand-in for the AppsFlyer ad-revenue record; see AppsFlyerLib.kt.
package com.appsflyer

data class AFAdRevenueData(
    val monetizationNetwork: String,
    val mediationNetwork: MediationNetwork,
    val currencyIso4217Code: String,
    val revenue: Double
)
