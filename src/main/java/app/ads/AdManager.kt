package app.ads

import app.ads.config.AdRequestConfig
import app.ads.interstitial.InterstitialLoader
import app.ads.loaders.AdLoader
import app.ads2.AdStatus
import app.ads2.AdsManager
import app.ads3.AdSlot
import app.privacy.AdPermission
import app.state.StateFactory
import android.content.Context

/**
 * Every loader is a Kotlin lazy, so each one is built on its first value access and that same
 * instance is reused afterwards.
 */
object AdManager {

    @JvmField
    val primaryLoader = lazy(SimpleLazyFactory(0))
    @JvmField
    val fallbackLoader = lazy(SimpleLazyFactory(5))
    @JvmField
    val premiumLoader = lazy(SimpleLazyFactory(6))

    @JvmField
    var adUnitId = ""

    @JvmField
    var quality: AdQuality = AdQuality.High

    @JvmField
    var loadCount = 0

    @JvmField
    var loaded = false

    fun initAds(context: Context) {
        when (AdManager.quality) {
            AdQuality.High -> {
                // Under High quality, the premium loader starts one launch early. A loadCount of 2
                // already passes because 2 + 1 >= 3. Every other quality waits for a loadCount of
                // 3.
                if (AdManager.hasEnoughLaunchesSoon() || AdManager.hasEnoughLaunches()) {
                    (premiumLoader.value as AdLoader).init(context)
                }
            }
            else ->
                if (hasEnoughLaunches()) {
                    (fallbackLoader.value as AdLoader).init(context)
                }
        }
        // Set to true even when neither condition held and no loader was initialised.
        loaded = true
    }

    fun hasEnoughLaunches(): Boolean {
        return loadCount >= 3
    }

    fun hasEnoughLaunchesSoon(): Boolean {
        return (loadCount + 1) >= 3
    }

    fun getActiveLoader(): AdLoader {
        val p = premiumLoader.value as AdLoader
        if (p.isReady()) {
            val tag = AdsManager.TAG
            // Premium is chosen only when it is ready, permission is granted, AdsManager is not
            // yet initialized and its status is SUCCESS. In every other case fallback is returned.
            if (AdPermission.current().isGranted() && !AdsManager.initialized && p.status() == AdStatus.SUCCESS) {
                return premiumLoader.value as AdLoader
            }
        }
        return fallbackLoader.value as AdLoader
    }

    fun getPrimaryLoader(): AdLoader {
        return primaryLoader.value as AdLoader
    }

    @JvmField
    val splashLoader = lazy(SimpleLazyFactory(3))

    fun getSplashLoader(): AdSlot {
        return splashLoader.value as AdSlot
    }

    @JvmField
    val bannerSize = lazy(SimpleLazyFactory(4))

    @JvmField
    val bannerSizeState = StateFactory.mutableState(AdRequestConfig.BANNER_ADAPTIVE)

    fun getBannerSize(): AdRequestConfig {
        // Reads bannerSizeState, which starts at BANNER_ADAPTIVE, rather than the bannerSize lazy.
        return bannerSizeState.value as AdRequestConfig
    }

    @JvmField
    val auxiliaryLoader = lazy(SimpleLazyFactory(11))

    @JvmField
    val standbyLoader = lazy(SimpleLazyFactory(1))

    @JvmField
    val interstitialLoader = lazy(SimpleLazyFactory(7))

    fun getInterstitialLoader(): InterstitialLoader {
        return interstitialLoader.value as InterstitialLoader
    }

    @JvmField
    val bannerLoader = lazy(SimpleLazyFactory(8))

    fun getBannerLoader(): AdSlot {
        return bannerLoader.value as AdSlot
    }

    @JvmField
    val rewardedLoader = lazy(SimpleLazyFactory(9))

    @JvmField
    val rewardedInterstitialLoader = lazy(SimpleLazyFactory(10))

    fun getRewardedInterstitialLoader(): AdSlot {
        return rewardedInterstitialLoader.value as AdSlot
    }

    // Loaders the splash and first-open screens wait on (full-screen ad on first open, the
    // paywall-or-ad loader on a normal launch, and the native ad shown under the splash).
    @JvmField
    val firstOpenLoader = AdLoader("first_open")

    @JvmField
    val billingLoader = AdLoader("splash_billing")

    @JvmField
    val nativeLoader = AdLoader("splash_native")

    /** The interstitial the Home screen preloads when it opens; never fills, like the others. */
    @JvmField
    val adLoader = AdLoader("home_interstitial")

    /** Interstitials shown since the splash; the splash resets it to 0. */
    @JvmField
    var interstitialCount = 0

    /** The screen last counted by screenCount (BaseFragment), and the number of screen changes. */
    @JvmField
    var lastScreen: String? = null

    @JvmField
    var screenCount = 0

    // First-run screens. Native-ad slots of the two language screens and of the
    // screen after them, the onboarding and permission loaders; like every loader here they never
    // fill (app/ads/loaders/AdLoader.kt), so the screens take their no-ad path.
    @JvmField
    val languageAltAd = lazy { AdSlot("language_alt") }

    private val languageSlot by lazy { AdSlot("language") }

    private val afterLanguageSlot by lazy { AdSlot("after_language") }

    private val secondarySlot by lazy { AdSlot("secondary") }

    private val permissionSlot by lazy { AdSlot("permission") }

    fun languageAd(): AdSlot = languageSlot

    fun afterLanguageAd(): AdSlot = afterLanguageSlot

    fun secondaryLoader(): AdSlot = secondarySlot

    fun permissionLoader(): AdSlot = permissionSlot

    // The compass theme screen's ad; like every loader here it never fills.
    private val themeSlot by lazy { AdSlot("compass_theme") }

    fun themeAd(): AdSlot = themeSlot

    /** Ads shown since onboarding started; OnBoardingFragment resets it to 0. */
    @JvmField
    var adCounter = 0

    /** The collapsible banner's request kind (language settings screen). */
    @JvmField
    val bannerConfig = AdRequestConfig.BANNER_COLLAPSIBLE
}

