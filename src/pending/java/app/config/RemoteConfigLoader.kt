package app.config

import app.ads.AdManager
import com.pridatra.muslimprayer.App
import h8.AdRequestConfig
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import pd.FlowUtils

class RemoteConfigLoader(
    private val app: App,
    private val timeoutJob: Ref.ObjectRef<Job?>
) {
    suspend fun load() {
        val flow = app.remoteConfigManager.configFlow
        // Only successful fetches act; a false emission leaves the banner size and the timeout job
        // untouched.
        FlowUtils.collectWith(flow) { isSuccess: Boolean ->
            if (isSuccess) {
                val remoteConfig = app.remoteConfigManager
                // A missing key defaults to false, which gives the adaptive banner.
                val collapseAll = remoteConfig.getBoolean("banner_collapse_all_app", false)

                val size = if (collapseAll) {
                    AdRequestConfig.BANNER_COLLAPSIBLE
                } else {
                    AdRequestConfig.BANNER_ADAPTIVE
                }

                AdManager.bannerSizeState.value = size

                app.loadingState.l(null, true)
                // element may still be null if the timeout job was never started.
                timeoutJob.element?.cancel(null)
            }
        }
    }
}
