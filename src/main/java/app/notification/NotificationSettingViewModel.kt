/*
 * Holds the notification settings state as Compose state: the selected time type (FAJR until
 * changed), its config, and the list of active notify times. Loading starts on construction, and
 * saveConfig delegates storing and publishing to a launched job.
 */
package app.notification

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.pridatra.muslimprayer.App
import com.pridatra.muslimprayer.domain.model.NotificationConfig
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import continuation.BaseViewModel

class NotificationSettingViewModel(val app: App) : BaseViewModel() {
    @JvmField
    val notifyTimeType = mutableStateOf(NotifyTimeType.FAJR)
    @JvmField
    val notificationConfig = mutableStateOf(NotificationConfig())
    @JvmField
    val notifies = mutableStateListOf<NotifyTimeType>()

    init {
        launch(LoadNotifiesJob(this))
    }

    fun saveConfig(notificationConfig: NotificationConfig) {
        launch(SaveNotificationConfigJob(notificationConfig, this))
    }
}
