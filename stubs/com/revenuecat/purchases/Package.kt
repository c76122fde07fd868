// Stand-in for a RevenueCat package; see Purchases.kt (none exists in this build).
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class Package(val identifier: String, val product: StoreProduct)
