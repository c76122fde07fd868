// Stand-in for the RevenueCat extension `purchaseWith(params, onError, onSuccess)`; see Purchases.kt.
// The purchase is always refused, so onSuccess is never called.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreTransaction

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit
) {
    purchase(purchaseParams, onError)
}
