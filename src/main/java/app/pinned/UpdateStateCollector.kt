/*
 * Reacts to each update status: updateDownloaded follows DOWNLOADED, AVAILABLE shows the popup
 * after 200 ms unless the overlay is on, and CANCELED sets dismissedState when updateType is 1.
 */
package app.pinned

import app.update.UpdateManager
import status.UpdateStatus
import kotlinx.coroutines.delay

class UpdateStateCollector(val owner: BaseFragment) {
    suspend fun collect(status: UpdateStatus) {
        owner.updateDownloaded.value = status == UpdateStatus.DOWNLOADED
        when (status) {
            UpdateStatus.AVAILABLE -> {
                if (!owner.isOverlayEnabled) {
                    delay(200)
                    UpdateManager.instance
                        .showUpdatePopup(owner.prefUtils.prefs.getInt("updateType", 0))
                }
            }

            UpdateStatus.CANCELED -> {
                if (owner.prefUtils.prefs.getInt("updateType", 0) == 1) {
                    owner.dismissedState.value = true
                }
            }

            else -> {}
        }
    }
}
