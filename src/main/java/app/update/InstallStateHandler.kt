package app.update

import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.zza
import status.UpdateStatus

/**
 * Listener for tracking the global installation state.
 */
class InstallStateHandler(val manager: UpdateManager) {
    /**
     * Maps each install status onto the shared update flow. REQUIRES_UI_INTENT publishes nothing,
     * and UNKNOWN resets the flow to NONE.
     */
    fun onInstallState(installState: zza) {
        Qd.b_2.a.e("UpdateManager")
        Qd.b_2.a.a("appUpdateManager state: $installState")

        when (installState.a) {
            InstallStatus.CANCELED -> {
                manager.updateStateFlow.l(
                    null,
                    UpdateStatus.CANCELED,
                )
            }
            InstallStatus.DOWNLOADED -> {
                manager.updateStateFlow.l(
                    null,
                    UpdateStatus.DOWNLOADED,
                )
            }
            InstallStatus.DOWNLOADING -> {
                manager.updateStateFlow.l(
                    null,
                    UpdateStatus.DOWNLOADING,
                )
            }
            InstallStatus.FAILED -> {
                manager.updateStateFlow.l(
                    null,
                    UpdateStatus.FAILED,
                )
            }
            InstallStatus.INSTALLED -> {
                manager.updateStateFlow.l(
                    null,
                    UpdateStatus.INSTALLED,
                )
            }
            InstallStatus.INSTALLING -> {
                manager.updateStateFlow.l(
                    null,
                    UpdateStatus.INSTALLING,
                )
            }
            InstallStatus.PENDING -> {
                manager.updateStateFlow.l(
                    null,
                    UpdateStatus.PENDING,
                )
            }
            // Nothing is published here, so the flow keeps the status it already had.
            InstallStatus.REQUIRES_UI_INTENT -> Unit
            // NONE is one of the states that lets checkForUpdate start a new check.
            InstallStatus.UNKNOWN -> {
                manager.updateStateFlow.l(
                    null,
                    UpdateStatus.NONE,
                )
            }
        }
    }
}
