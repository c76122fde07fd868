// Stands in for Play Billing's internal table of canned billing results (R8 name x3.S_2), read by the
// billing branch R8 merged into app.data.dao.PrayerCallable. Play Billing cannot be had here.
package x3

class S_2(@JvmField val responseCode: Int, @JvmField val debugMessage: String) {
    companion object {
        @JvmField
        val i = S_2(6, "An internal error occurred.")

        @JvmField
        val k = S_2(-1, "Service connection is disconnected.")
    }
}
