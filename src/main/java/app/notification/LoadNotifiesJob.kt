/*
 * Runs as a coroutine body that appends the stored notify times to the view model's observable
 * notifies list, then logs that list under TAG.
 */
package app.notification

import app.logging.LoggerHolder
import kotlinx.coroutines.CoroutineScope

internal class LoadNotifiesJob(
    private val viewModel: NotificationSettingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        viewModel.run {
            notifies.addAll(preferenceStore().getNotifyTimes())

            LoggerHolder.tag(TAG)
            LoggerHolder.log("notifiesActive: ${notifies.toList()}")
        }
    }
}
