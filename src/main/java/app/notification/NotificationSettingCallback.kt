/*
 * Applies one settings UI event to the view model. The caseIndex fixed at construction decides how
 * the untyped argument is cast and what changes: case 0 selects a time type, case 1 toggles that
 * type's notification, and the remaining cases edit silent mode, vibration or pre-time. Every
 * config edit copies notificationConfig.value and hands the copy to saveConfig, which stores it
 * and publishes it back. An argument of the wrong type for its case throws ClassCastException.
 */
package app.notification

import app.compose.lambdas.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import app.ui.counter.PermissionKind
import com.pridatra.muslimprayer.domain.model.NotifyTimeType
import com.pridatra.muslimprayer.ui.screen.notification.NotificationSettingFragment

internal class NotificationSettingCallback(
    private val fragment: NotificationSettingFragment,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(caseIndex) {
            // The type's id is the index that SetNotifyTimeTypeJob maps back to a type and its
            // stored config.
            0 -> fragment.viewModel3.run { launch(SetNotifyTimeTypeJob(this, (p1 as NotifyTimeType).id)) }
            1 -> {
                p1 as Boolean
                // True asks to enable the notification, but only when isSecondaryEnabled passes;
                // otherwise only notification permission is requested.
                if (p1) {
                    if (fragment.isSecondaryEnabled()) {
                        fragment.viewModel3.run {
                            // silendType is reset to 2 before the toggle job is launched with
                            // the current time type.
                            saveConfig(notificationConfig.value.copy(silendType = 2))
                            val notifyTimeTypeValue = this.notifyTimeType.value as NotifyTimeType

                            launch(
                                ToggleNotifyTimeCoroutine(true, this, notifyTimeTypeValue, null) as suspend CoroutineScope.() -> Unit,
                                ErrorHandler(3, null, 1)
                            )
                        }
                    } else if (!fragment.isSecondaryEnabled()) {
                        // Nothing is enabled on this path; the permission request is the only
                        // effect.
                        fragment.permissionState.request(listOf(PermissionKind.Notification))
                    }
                } else {
                    // Disabling leaves the config untouched and just launches the toggle job with
                    // false and the current time type.
                    fragment.viewModel3.run {
                        val notifyTimeTypeValue = this.notifyTimeType.value as NotifyTimeType

                        launch(
                            ToggleNotifyTimeCoroutine(false, this, notifyTimeTypeValue, null) as suspend CoroutineScope.() -> Unit,
                            ErrorHandler(3, null, 1)
                        )
                    }
                }
            }

            2 -> {
                fragment.viewModel3.apply {
                    p1 as Int
                    // The Int is stored as silendType without any range check.
                    saveConfig(notificationConfig.value.copy(silendType = p1))
                }
            }

            3 -> {
                fragment.viewModel3.apply {
                    p1 as Boolean

                    saveConfig(notificationConfig.value.copy(isVibrate = p1))
                }
            }

            else -> {
                // Any caseIndex other than 0 to 3 is treated as a preTime change.
                fragment.viewModel3.apply {
                    p1 as Int
                    saveConfig(notificationConfig.value.copy(preTime = p1))
                }
            }
        }
    }
}
