// Stand-in for the ad module's factory behind AdManager's lazy loaders (the module's own factory is
// not in the first commit). Each kind builds the loader AdManager expects; none ever fills (see
// app/ads/loaders/AdLoader.kt). Kind 4 is the banner request kind, adaptive by default.
package app.ads

import app.ads.config.AdRequestConfig
import app.ads.interstitial.InterstitialLoader
import app.ads3.AdSlot

class SimpleLazyFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        4 -> AdRequestConfig.BANNER_ADAPTIVE
        7 -> InterstitialLoader("interstitial")
        else -> AdSlot(NAMES[kind] ?: "ad_$kind")
    }

    private companion object {
        val NAMES = mapOf(
            0 to "primary", 1 to "standby", 3 to "splash", 5 to "fallback", 6 to "premium",
            8 to "banner", 9 to "rewarded", 10 to "rewarded_interstitial", 11 to "auxiliary"
        )
    }
}
