// Stand-in for RevenueCat customer info; see Purchases.kt. It always describes an unpaid account.
package com.revenuecat.purchases

class CustomerInfo(val activeSubscriptions: Set<String> = emptySet()) {
    override fun toString() = "CustomerInfo(activeSubscriptions=$activeSubscriptions)"
}
