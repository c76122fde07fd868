package app.ui.effects

import android.Manifest
import com.pridatra.muslimprayer.R

/** The two permissions of the first-run permission screen, with the texts and picture of their page. */
enum class PermissionType(
    val permission: String,
    val iconRes: Int,
    val titleRes: Int,
    val descriptionRes: Int,
    val hintRes: Int,
) {
    NOTIFICATION(
        Manifest.permission.POST_NOTIFICATIONS,
        R.drawable.img_permission_notification,
        R.string.permission_notification_title,
        R.string.permission_notification_description,
        R.string.permission_notification_hint,
    ),
    LOCATION(
        Manifest.permission.ACCESS_FINE_LOCATION,
        R.drawable.img_permission_location,
        R.string.permission_location_title,
        R.string.permission_location_description,
        R.string.permission_location_hint,
    ),
}
