// Stand-in for the RevenueCat extension `getOfferingsWith(onError, onSuccess)`; see Purchases.kt.
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback

/**
 * Here getOfferings always fails, so only onError runs.
 */
fun Purchases.getOfferingsWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (Offerings) -> Unit
) {
    getOfferings(object : ReceiveOfferingsCallback {
        override fun onReceived(offerings: Offerings) = onSuccess(offerings)
        override fun onError(error: PurchasesError) = onError(error)
    })
}
