package app.update

import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.facebook.internal.L_2
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.UpdateAvailability
import com.pridatra.muslimprayer.App
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import listeners.SuccessListenerAdapter
import status.UpdateStatus
import timber.log.Timber

class UpdateManager(application: App) {
    companion object {
        lateinit var instance: UpdateManager
    }

    var updateType = 0
    var updateLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    var appUpdateInfo: AppUpdateInfo? = null
    /** Play's update manager; a run without the Play Store may put the library's FakeAppUpdateManager here. */
    var appUpdateManager: AppUpdateManager
    private var installStateHandler: InstallStateHandler? = null

    /**
     * Connector between screen and this UpdateManager, holds the update status.
     */
    val updateStateFlow: MutableStateFlow<UpdateStatus>
    val updateStateHolder: StateFlow<UpdateStatus>

    init {
        // Each construction overwrites instance, so it always refers to the most recently created
        // manager.
        instance = this
        // The update component is created once and shared by the Play update library.
        appUpdateManager = AppUpdateManagerFactory.create(application.applicationContext ?: application)
        updateStateFlow = MutableStateFlow(UpdateStatus.NONE)
        updateStateHolder = updateStateFlow.asStateFlow()
    }

    /** Requests the update info unless a check or an update is already running. */
    fun checkForUpdate(isNeedToShowPopup: Boolean) {
        // A new check starts only from FAILED, NONE or CANCELED. Any other status, such as
        // CHECKING, DOWNLOADING or SHOWING, means work is in progress and the call returns.
        when (updateStateHolder.value) {
            UpdateStatus.FAILED, UpdateStatus.NONE, UpdateStatus.CANCELED -> Unit

            else -> return
        }

        // CHECKING is set before the request is sent, so a second call made meanwhile returns
        // early.
        updateStateFlow.value = UpdateStatus.CHECKING

        // Without the Play Store service to ask, the task fails with error code -9.
        val task: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo

        // Cancellation and failure each get their own UpdateResultListener, and both end in
        // FAILED.
        task
            .addOnSuccessListener(
                SuccessListenerAdapter(CheckUpdateCallback(this, isNeedToShowPopup), 14),
            )
            .addOnCanceledListener(UpdateResultListener(this))
            .addOnFailureListener(UpdateResultListener(this))
    }

    /**
     * This does nothing unless the info says UPDATE_AVAILABLE, the given type is allowed and a
     * launcher is set.
     */
    fun showUpdatePopup(updateType: Int) {
        try {
            val info = appUpdateInfo
            if (info != null && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                val isDownloadAllowed = info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(updateType))

                val isForceUpdate =
                    appUpdateInfo!!.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE

                if (isDownloadAllowed && isForceUpdate && updateLauncher != null) {
                    Timber.tag("UpdateManager")
                    Timber.d("showUpDatePopup: ")
                    this.updateType = updateType

                    // The install-state listener is registered before the flow launches, so later
                    // status changes reach the flow.
                    installStateHandler?.let { appUpdateManager.unregisterListener(it) }
                    val handler = InstallStateHandler(this)
                    installStateHandler = handler
                    appUpdateManager.registerListener(handler)

                    val updateInfo = appUpdateInfo!!
                    val launcher = updateLauncher!!
                    val options = AppUpdateOptions.newBuilder(updateType).build()
                    // The update flow is started at most once per update info.
                    appUpdateManager.startUpdateFlowForResult(updateInfo, launcher, options)

                    // SHOWING is set even when the flow was not launched because this update info
                    // had already started it.
                    updateStateFlow.value = UpdateStatus.SHOWING

                    L_2.L().g = true
                }
            }
        } catch (e: IntentSender.SendIntentException) {
            // A SendIntentException is only logged, and the status is left unchanged.
            Timber.tag("UpdateManager")
            Timber.d("updateResultStarter: fail ${e.message}")
        }
    }
}
