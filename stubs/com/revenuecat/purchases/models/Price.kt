// Stand-in for a RevenueCat price; see com/revenuecat/purchases/Purchases.kt.
package com.revenuecat.purchases.models

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)
