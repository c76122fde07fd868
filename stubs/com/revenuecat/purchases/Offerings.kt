// Stand-in for RevenueCat offerings; see Purchases.kt (no offering is ever fetched here).
package com.revenuecat.purchases

class Offerings(val current: Offering?, val all: Map<String, Offering> = emptyMap())
