/*
 * Switches the selected notify time to the given index and loads that time's stored config into
 * the view model, so later edits made through the callback start from it.
 */
package app.notification

import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import kotlinx.coroutines.CoroutineScope

internal class SetNotifyTimeTypeJob(
    private val viewModel: NotificationSettingViewModel,
    private val notifyTimeIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        viewModel.run {
            notifyTimeType.value = NotifyTimeType.findByIndex(notifyTimeIndex)
            // Indexes 0 to 4 pick Fajr through Maghrib; any other index, negative ones included,
            // loads the Ishaa config.
            notificationConfig.value = when(notifyTimeIndex) {
                0 -> preferenceStore().getFajrNotification()
                1 -> preferenceStore().getSunriseNotification()
                2 -> preferenceStore().getDhuhrNotification()
                3 -> preferenceStore().getAsrNotification()
                4 -> preferenceStore().getMaghribNotification()
                else -> preferenceStore().getIshaaNotification()
            }
        }
    }
}
