// Stand-in for the ad module's banner factory (not in the first commit; ads are not rebuilt). A
// banner is an ad slot kept per key; like every loader here it never fills (app/ads/loaders/AdLoader.kt).
package adfactory

import app.ads.config.AdRequestConfig
import app.ads3.AdSlot

object AdFactory {
    private val banners = HashMap<String, AdSlot>()

    fun getOrCreateBannerAd(key: String, adUnit: String, config: AdRequestConfig): AdSlot =
        banners.getOrPut(key) { AdSlot("banner_$key") }
}
