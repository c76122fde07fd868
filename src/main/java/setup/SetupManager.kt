package setup

import app.ads2.AdsManager
import kotlinx.coroutines.flow.StateFlow

/**
 * Start-up readiness of the ad set-up: true once ad consent has been settled. App builds the
 * AdsManager before any screen reads this.
 */
class SetupManager {
    val ready: StateFlow<Boolean>
        get() = AdsManager.instance.consent

    companion object {
        @JvmField
        val INSTANCE = SetupManager()
    }
}
