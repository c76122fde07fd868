/*
 * Stores a notification config as JSON under a preference key chosen by its type, then publishes
 * it as the view model's current config.
 */
package app.notification

import com.google.gson.Gson
import com.pridatra.muslimprayer.domain.model.NotificationConfig
import kotlinx.coroutines.CoroutineScope

internal class SaveNotificationConfigJob(
    private val config: NotificationConfig,
    private val viewModel: NotificationSettingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        viewModel.run {
            // Ordinals 0 to 4 map to their own keys; any other ordinal falls back to the Ishaa
            // key.
            val key = when(config.type.ordinal) {
                0 -> "NOTIFY_FAJR"
                1 -> "NOTIFY_SUNRISE"
                2 -> "NOTIFY_DHUHR"
                3 -> "NOTIFY_ASR"
                4 -> "NOTIFY_MAGHRIB"
                else -> "NOTIFY_ISHAA"
            }

            val store = preferenceStore()
            // An empty string is stored when the config can't be serialized.
            var json = ""
            try {
                json = Gson().toJson(config)
            } catch (e: Exception) {
            }
            store.prefs.edit()?.putString(key, json)?.apply()

            // Publishing comes after the write is queued, so observers see the config that was
            // written.
            notificationConfig.value = config
        }
    }
}
