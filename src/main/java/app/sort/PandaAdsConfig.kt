package app.sort

import adsetup.ConsentConfig
import androidx.compose.ui.graphics.Shape
import app.adsettings.AdsEnvironment
import config.PurchaseConfig

/**
 * The ad module's setup, built once by the App. AppsFlyer is set up only when a dev key is given,
 * and the purchases SDK only when an api key is given.
 */
class PandaAdsConfig(
    val environment: AdsEnvironment,
    val devKey: String,
    val facebookClientId: Shape,
    val testDeviceIds: List<String>,
    val activityClasses: List<Class<*>>,
    val apiKey: String,
    val consentConfig: ConsentConfig
) {
    val appsFlyer: String? = devKey.takeIf { it.isNotEmpty() }
    val purchaseSettings: PurchaseConfig? = apiKey.takeIf { it.isNotEmpty() }?.let { PurchaseConfig(it) }
}
