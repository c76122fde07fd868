// Stands in for Play Billing's internal result receiver (R8 name x3.E_2) of a service request made by
// the billing branch R8 merged into app.data.dao.PrayerCallable. Play Billing cannot be had here.
package x3

import com.revenuecat.purchases.google.usecase.b_2

class E_2(@JvmField val listener: b_2, @JvmField val g: Any?, @JvmField val l: Any?)
