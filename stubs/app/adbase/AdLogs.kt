// Stand-in for the ad module's base of a full-screen ad manager: its ad units, log tag and load
// state. The module's source is not in the first commit and ads are not rebuilt: nothing ever loads
// (see app/ads/loaders/AdLoader.kt), so the state stays NONE and paid events never happen.
package app.adbase

import app.ads2.AdStatus
import kotlinx.coroutines.flow.MutableStateFlow

open class AdLogs(val adUnits: List<AdUnit>) {
    val logTag: String = "App-Ad-" + javaClass.simpleName

    val adState = MutableStateFlow(AdStatus.NONE)

    fun logPaidEvent(adUnit: AdUnit, ad: Any, adValue: Any) {}
}
