// Stands in for Play Billing's internal BillingClientImpl (R8 name x3.c_2), used by the billing branch
// R8 merged into app.data.dao.PrayerCallable. Play Billing cannot be had here: this client never
// binds a billing service (h stays null), so every request is answered "service disconnected".
package x3

import android.content.Context
import android.os.Bundle
import com.revenuecat.purchases.google.usecase.b_2

class c_2(@JvmField val f: Context) {
    /** The billing service a connected client talks to. */
    interface Service {
        fun zzp(apiVersion: Int, packageName: String, extras: Bundle, receiver: E_2)
    }

    @JvmField val a = Any()
    @JvmField var h: Service? = null
    @JvmField var c: String = "playBillingLibraryVersion"
    @JvmField var E: String? = null
    @JvmField var g: Any? = null
    @JvmField var l: Any? = null

    /** Reports [result] to [listener]; [reason] and [error] only describe why. */
    fun z(listener: b_2, result: S_2, reason: Int, error: Exception?) {
        listener.onResult(result)
    }
}
