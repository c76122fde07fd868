// Stand-in for the ad module's interstitial loader; see app/ads/loaders/AdLoader.kt (never fills).
package app.ads.interstitial

import app.ads.loaders.AdLoader

open class InterstitialLoader(name: String) : AdLoader(name)
