/*
 * Sets up the ad stack each time it is constructed. It builds the AdController, gives WebView a
 * per-process data directory, starts AppsFlyer when configured, creates the PurchaseManager, then
 * starts Mobile Ads and publishes itself as instance. consent starts false, and only
 * AdsInitListener sets it true, after Mobile Ads reports completion.
 */
package app.ads2

import android.app.Application
import android.os.Build
import android.webkit.WebView
import app.adcontrol.AdController
import app.adsettings.AdsEnvironment
import app.appsflyer.AppsFlyerStartListener
import app.revenuecat.PurchaseManager
import app.sort.PandaAdsConfig
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.pridatra.muslimprayer.App
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("JoinDeclarationAndAssignment")
class AdsManager(application: App, pandaAdsConfig: PandaAdsConfig) {

    val adManager: AdController
    val consent: MutableStateFlow<Boolean>
    val config: PandaAdsConfig

    init {
        this.config = pandaAdsConfig

        val debugMode = pandaAdsConfig.environment == AdsEnvironment.DEVELOP
        val initialized = AtomicBoolean(false)

        adManager = AdController(application, pandaAdsConfig)

        consent = MutableStateFlow(false)

        //Web Fixer

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P, processes may not share a WebView data directory, so any process
            // whose name differs from the package name gets its own suffix.
            val myProcessName = Application.getProcessName()
            if (application.packageName != myProcessName) {
                WebView.setDataDirectorySuffix(myProcessName)
            }
        }

        //AppsFlyer

        pandaAdsConfig.appsFlyer?.let {
            // Runs only when the config has an appsFlyer entry; its debug logging is on only in
            // the DEVELOP environment.
            AppsFlyerLib.getInstance()
                .init("YOUR_APPSFLYER_DEV_KEY", null, application)
            AppsFlyerLib.getInstance().setDebugLog(debugMode)
            AppsFlyerLib.getInstance()
                .start(application, "YOUR_APPSFLYER_DEV_KEY", AppsFlyerStartListener())
            AppsFlyerAdRevenue.initialize(AppsFlyerAdRevenue.Builder(application).build())
        }

        PurchaseManager(application, pandaAdsConfig.purchaseSettings)

        //Admob

        if (!initialized.getAndSet(true)) {
            MobileAds.initialize(application, AdsInitListener(this))
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder()
                    .setTestDeviceIds(pandaAdsConfig.testDeviceIds)
                    .build(),
            )
        }

        // Assigned last, so reading the lateinit instance before this constructor returns throws
        // UninitializedPropertyAccessException.
        instance = this
    }

    fun canShowAds(): Boolean {
        // True only when PurchaseManager.instance's prefs record no purchase and AdController also
        // allows ads.
        return !PurchaseManager.isPurchased(PurchaseManager.instance.prefs) && adManager.isAdAllowed()
    }

    companion object {
        const val TAG = "PandaAds"
        var initialized = false
        lateinit var instance: AdsManager
    }
}
