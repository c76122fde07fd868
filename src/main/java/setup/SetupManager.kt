package setup

import app.ads2.AdsManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Start-up readiness of the ad set-up: true once ad consent has been settled. */
class SetupManager {
    private val notStarted = MutableStateFlow(false)

    val ready: StateFlow<Boolean>
        get() = if (AdsManager.initialized) AdsManager.instance.consent else notStarted

    companion object {
        @JvmField
        val INSTANCE = SetupManager()
    }
}
