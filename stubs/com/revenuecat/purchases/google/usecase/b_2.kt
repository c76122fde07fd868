// Stands in for a RevenueCat use-case listener (R8 name b_2) that the billing branch R8 merged into
// app.data.dao.PrayerCallable reports to. The RevenueCat SDK cannot be had here.
package com.revenuecat.purchases.google.usecase

import x3.S_2

fun interface b_2 {
    fun onResult(result: S_2)
}
