// Stand-in for a RevenueCat store transaction; see com/revenuecat/purchases/Purchases.kt.
package com.revenuecat.purchases.models

class StoreTransaction(val orderId: String?)
