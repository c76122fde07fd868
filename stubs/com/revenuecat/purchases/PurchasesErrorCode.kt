// Stand-in for the RevenueCat error codes; see Purchases.kt.
package com.revenuecat.purchases

enum class PurchasesErrorCode { StoreProblemError, PurchaseNotAllowedError, PurchaseCancelledError, NetworkError, UnknownError }
