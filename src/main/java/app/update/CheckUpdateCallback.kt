package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability
import status.UpdateStatus
import timber.log.Timber

/**
 * Keeps the update info of a finished check and publishes whether an update is available (the
 * screens then show the update popup). A check the user asked for (isNeedToShowPopup) that finds
 * nothing is logged.
 */
class CheckUpdateCallback(val manager: UpdateManager, val isNeedToShowPopup: Boolean) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val info = result as AppUpdateInfo
        manager.appUpdateInfo = info
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            manager.updateStateFlow.value = UpdateStatus.AVAILABLE
        } else {
            if (isNeedToShowPopup) {
                Timber.tag("UpdateManager")
                Timber.d("checkForUpdate: no update available")
            }
            manager.updateStateFlow.value = UpdateStatus.NONE
        }
    }
}
