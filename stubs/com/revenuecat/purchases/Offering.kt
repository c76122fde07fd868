// Stand-in for a RevenueCat offering; see Purchases.kt.
package com.revenuecat.purchases

class Offering(val identifier: String, val availablePackages: List<Package>)
