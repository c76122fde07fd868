package app.appopen

import app.adbase.AdLogs
import app.adbase.AdUnit
import app.strings.StringResources

class AppOpenAdManager(
    adIDs: Array<Pair<String, String>>
) : AdLogs(adIDs.toAdUnits()) {

    /**
     * Limit for the whole ad unit chain in storeAd, not per unit: 20 seconds.
     */
    val timeoutMillis = 20_000L

    /** The ad storeAd loaded, and when; null while none is loaded. */
    var loadedAd: com.google.android.gms.ads.appopen.AppOpenAd? = null
    var loadedAtMillis = 0L

}

// Each pair is (name, ad unit id); pairs with an empty part are skipped.
private fun Array<Pair<String, String>>.toAdUnits() =
    filter { it.first.isNotEmpty() && it.second.isNotEmpty() }
        .map { AdUnit(StringResources.resolve(it.second), StringResources.resolve(it.first)) }
