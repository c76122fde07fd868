/*
 * Collects the remote config fetch flow, and on each successful fetch chooses the collapsible or
 * adaptive banner size from the banner_collapse_all_app flag, which defaults to false. It then
 * publishes that size to AdManager, marks the app as loaded and cancels the pending timeout job.
 */
package app.config

import app.ads.AdManager
import com.pridatra.muslimprayer.App
import app.ads.config.AdRequestConfig
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class RemoteConfigLoader(
    private val app: App,
    private val timeoutJob: Ref.ObjectRef<Job?>
) {
    suspend fun load() {
        val flow = app.remoteConfig.fetched
        // A false emission changes nothing.
        flow.collect { isSuccess: Boolean ->
            if (isSuccess) {
                val remoteConfig = app.remoteConfig
                val collapseAll = remoteConfig.getBoolean2("banner_collapse_all_app", false)

                val size = if (collapseAll) {
                    AdRequestConfig.BANNER_COLLAPSIBLE
                } else {
                    AdRequestConfig.BANNER_ADAPTIVE
                }

                AdManager.bannerSizeState.value = size

                app.loadingState.value = true
                // If the shared Ref still holds null, nothing is cancelled.
                timeoutJob.element?.cancel(null)
            }
        }
    }
}
