package permission

import androidx.activity.result.ActivityResultCallback
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import com.pridatra.muslimprayer.ui.screen.permission_fo.PermissionFragment

/**
 * The answers of PermissionFragment's four launchers: 0 back from the app settings (location),
 * 1 the location request, 2 back from the app settings (notifications), 3 the notification request.
 * Each reads the grant again: a granted location ends the permission step (the location page is
 * the last), a granted notification moves the pager on; a refusal leaves the page up, where
 * "cancel" goes on without the permission.
 */
class PermissionLauncherCallback<O>(
    private val fragment: PermissionFragment,
    private val kind: Int,
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        val state = fragment.uiState
        when (kind) {
            0, 1 -> {
                val granted = fragment.isLocationPermissionGranted()
                state.locationGranted.value = granted
                if (granted) {
                    fragment.trackEvent(fragment.screenName + "_location_allowed")
                    (fragment.activity as? MainActivity)?.onLocationPermissionGranted()
                    fragment.finishPermissionFlow()
                }
            }
            else -> {
                val granted = fragment.isNotificationPermissionGranted()
                state.notificationGranted.value = granted
                if (granted) {
                    fragment.notificationAllowed.value = true
                    fragment.trackEvent(fragment.screenName + "_notification_allowed")
                }
            }
        }
    }
}
