/*
 * Listens to Play install-state events and mirrors each install status into the manager's
 * updateStateFlow as an UpdateStatus, logging the raw state first.
 */
package app.update

import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import status.UpdateStatus
import timber.log.Timber

/**
 * Listener for tracking the global installation state.
 */
class InstallStateHandler(val manager: UpdateManager) : InstallStateUpdatedListener {
    override fun onStateUpdate(installState: InstallState) {
        Timber.tag("UpdateManager")
        Timber.d("appUpdateManager state: $installState")

        // installStatus() returns an Int, so codes not listed here leave the flow unchanged.
        when (installState.installStatus()) {
            InstallStatus.CANCELED -> {
                manager.updateStateFlow.value = UpdateStatus.CANCELED
            }
            InstallStatus.DOWNLOADED -> {
                manager.updateStateFlow.value = UpdateStatus.DOWNLOADED
            }
            InstallStatus.DOWNLOADING -> {
                manager.updateStateFlow.value = UpdateStatus.DOWNLOADING
            }
            InstallStatus.FAILED -> {
                manager.updateStateFlow.value = UpdateStatus.FAILED
            }
            InstallStatus.INSTALLED -> {
                manager.updateStateFlow.value = UpdateStatus.INSTALLED
            }
            InstallStatus.INSTALLING -> {
                manager.updateStateFlow.value = UpdateStatus.INSTALLING
            }
            InstallStatus.PENDING -> {
                manager.updateStateFlow.value = UpdateStatus.PENDING
            }
            // REQUIRES_UI_INTENT keeps the current status.
            InstallStatus.REQUIRES_UI_INTENT -> Unit
            InstallStatus.UNKNOWN -> {
                // UNKNOWN maps to NONE, one of the states in which checkForUpdate will start a new
                // check.
                manager.updateStateFlow.value = UpdateStatus.NONE
            }
        }
    }
}
