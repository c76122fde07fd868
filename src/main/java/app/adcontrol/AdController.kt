package app.adcontrol

import ads.AdsConsentManager
import android.app.Application
import app.sort.PandaAdsConfig

/**
 * Decides whether ads may be requested: only once the user's consent allows it (the consent
 * manager's state, set from the consent check in MainActivity).
 */
class AdController(val application: Application, val config: PandaAdsConfig) {

    fun isAdAllowed(): Boolean = AdsConsentManager.INSTANCE.canRequestAdsState.value

    companion object {
        lateinit var instance: AdController
    }
}
