package app.notification

import app.compose.lambdas.ErrorHandler
import app.ui.counter.PermissionKind
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import com.pridatra.muslimprayer.ui.screen.notification.NotificationSettingFragment

/**
 * Routes five UI events by caseIndex. p1's type depends on the case, and a mismatched value throws
 * ClassCastException.
 */
internal class NotificationSettingCallback(
    private val fragment: NotificationSettingFragment,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(caseIndex) {
            0 -> fragment.viewModel.run { launch(SetNotifyTimeTypeJob(this, (p1 as NotifyTimeType).id)) }
            1 -> {
                p1 as Boolean
                if (p1) {
                    if (fragment.isSecondaryEnabled) {
                        fragment.viewModel.run {
                            // preNotifyIndex is reset to 2 before the toggle job is launched with
                            // the current time type.
                            saveConfig(notificationConfig.value.copy(preNotifyIndex = 2))
                            val notifyTimeTypeValue = this.notifyTimeType.value as NotifyTimeType

                            launch(
                                ToggleNotifyTimeJob(true, this, notifyTimeTypeValue),
                                ErrorHandler(3, null, 1)
                            )
                        }
                    } else if (!fragment.isSecondaryEnabled) {
                        // Otherwise a notification permission request is made instead, and no
                        // config is saved or toggled.
                        fragment.permissionState.request(listOf(PermissionKind.Notification))
                    }
                } else {
                    fragment.viewModel.run {
                        val notifyTimeTypeValue = this.notifyTimeType.value as NotifyTimeType

                        launch(
                            ToggleNotifyTimeJob(false, this, notifyTimeTypeValue),
                            ErrorHandler(3, null, 1)
                        )
                    }
                }
            }

            2 -> {
                fragment.viewModel.apply {
                    p1 as Int
                    saveConfig(notificationConfig.value.copy(preNotifyIndex = p1))
                }
            }

            3 -> {
                fragment.viewModel.apply {
                    p1 as Boolean

                    saveConfig(notificationConfig.value.copy(adhan = p1))
                }
            }

            else -> {
                // Any caseIndex other than 0 to 3 is treated as an adhanType change.
                fragment.viewModel.apply {
                    p1 as Int
                    saveConfig(notificationConfig.value.copy(adhanType = p1))
                }
            }
        }
    }
}
