// Stand-in for the RevenueCat error; see Purchases.kt.
package com.revenuecat.purchases

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String
        get() = underlyingErrorMessage ?: code.name

    override fun toString() = "PurchasesError(code=$code, message=$message)"
}
