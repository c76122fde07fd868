// Stand-in for a RevenueCat store product; see com/revenuecat/purchases/Purchases.kt.
package com.revenuecat.purchases.models

class StoreProduct(val id: String, val price: Price) {
    /** The offer a purchase takes by default, and all offers; a stand-in product has none. */
    val defaultOption: Any? = null
    val subscriptionOptions: List<Any>? = null
}
