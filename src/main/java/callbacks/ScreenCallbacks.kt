package callbacks

import android.os.Bundle

/**
 * What a screen asks of its host. BaseFragment forwards each call to the activity that hosts it,
 * which serves this interface through app.actions.ActivityActions.
 */
interface ScreenCallbacks {
    fun onRetry()
    fun onPrimaryAction()
    fun isSecondaryEnabled(): Boolean
    fun onRefresh()
    fun onPrimaryActionRefresh()
    fun onContentEvent(content: String)
    fun trackEvent(name: String)
    fun isBackEnabled(): Boolean
    fun navigateTo(destinationId: Int, args: Bundle?)
    fun hasPermission(permission: String): Boolean
    fun onDismiss()
}
