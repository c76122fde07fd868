package sync

import com.pridatra.muslimprayer.App
import kotlinx.coroutines.flow.StateFlow

/** Start-up readiness of the remote data: true once the remote config has been loaded. */
class DataSyncManager {
    val ready: StateFlow<Boolean>
        get() = App.instance.loadingState

    companion object {
        @JvmField
        val INSTANCE = DataSyncManager()
    }
}
