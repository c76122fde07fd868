// Stand-in for the RevenueCat purchases SDK (over Google Play Billing). Billing is not rebuilt: the
// SDK and the store cannot be had here, so this one answers as an account with no purchases,
// reports that no offerings can be fetched, and refuses every purchase.
package com.revenuecat.purchases

import android.util.Log
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback

class Purchases private constructor(val configuration: PurchasesConfiguration?) {

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(CustomerInfo())
    }

    fun getOfferings(callback: ReceiveOfferingsCallback) {
        Log.i(TAG, "getOfferings: no store in this build")
        callback.onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "No store is available in this build"))
    }

    fun purchase(params: PurchaseParams, onError: (PurchasesError, Boolean) -> Unit) {
        Log.i(TAG, "purchase refused: no store in this build")
        onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "Purchases are not available in this build"), false)
    }

    companion object {
        private const val TAG = "Purchases"
        private var configured: Purchases? = null

        @JvmStatic
        var logLevel: LogLevel = LogLevel.INFO

        @JvmStatic
        val sharedInstance: Purchases
            get() = configured ?: Purchases(null).also { configured = it }

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { configured = it }
    }
}
