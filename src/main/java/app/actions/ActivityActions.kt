package app.actions

import android.os.Bundle
import callbacks.ScreenCallbacks

/**
 * The actions a layout-based activity offers its screens. ScreenCallbacks is the same interface as
 * the screens name it: each of its calls lands on the activity action of the same shape
 * (navigateTo on onEventReceived, onContentEvent on showToast, isBackEnabled on
 * hasLocationPermission, isSecondaryEnabled on hasNotificationPermission, onDismiss on
 * markResumeFlag, onRefresh on checkResumeAd, onPrimaryAction on clearResumeFlag, onRetry on vibrate,
 * onPrimaryActionRefresh on configureSystemBars).
 */
interface ActivityActions : ScreenCallbacks {
    fun onEventReceived(eventId: Int, bundle: Bundle?)
    fun vibrate()
    override fun hasPermission(permission: String): Boolean
    fun hasLocationPermission(): Boolean
    fun hasNotificationPermission(): Boolean
    fun showToast(content: String)
    override fun trackEvent(name: String)
    fun markResumeFlag()
    fun clearResumeFlag()
    fun checkResumeAd()
    fun configureSystemBars()

    override fun navigateTo(destinationId: Int, args: Bundle?) = onEventReceived(destinationId, args)
    override fun onContentEvent(content: String) = showToast(content)
    override fun isBackEnabled(): Boolean = hasLocationPermission()
    override fun isSecondaryEnabled(): Boolean = hasNotificationPermission()
    override fun onDismiss() = markResumeFlag()
    override fun onRefresh() = checkResumeAd()
    override fun onPrimaryAction() = clearResumeFlag()
    override fun onRetry() = vibrate()
    override fun onPrimaryActionRefresh() = configureSystemBars()
}
