// Stand-in for a RevenueCat store product; see com/revenuecat/purchases/Purchases.kt.
package com.revenuecat.purchases.models

class StoreProduct(val id: String, val price: Price)
