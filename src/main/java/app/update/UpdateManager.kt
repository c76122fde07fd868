package app.update

import Fc.h_2
import P5.e_2
import P5.f_2
import P5.g_2
import P5.l
import P5.o_2
import android.content.IntentSender
import android.util.Log
import com.facebook.internal.L_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.model.UpdateAvailability
import com.pridatra.muslimprayer.App
import listeners.SuccessListenerAdapter
import pd.C_2
import pd.H_2
import pd.T
import status.UpdateStatus

class UpdateManager(application: App) {
    companion object {
        lateinit var instance: UpdateManager
    }

    var updateType = 0
    var updateLauncher: h.c_2? = null
    var appUpdateInfo: P5.a_2? = null
    val appUpdateManager: e_2

    /**
     * Connector between screen and this UpdateManager, holds the update status.
     */
    val updateStateFlow: T
    val updateStateHolder: C_2

    init {
        // Each construction overwrites instance, so it always refers to the most recently created
        // manager.
        instance = this
        // The update component is created once and shared.
        val component: f_2 =
            synchronized(P5.b_2::class.java) {
                // The null check runs under the class lock, so concurrent constructors cannot
                // create two shared components.
                if (P5.b_2.a == null) {
                    P5.b_2.a = f_2(Fa.a_2(application.applicationContext ?: application, 0.toByte()))
                }
                P5.b_2.a
            }
        appUpdateManager = component.b.zza() as e_2
        updateStateFlow = H_2.c(UpdateStatus.NONE)
        updateStateHolder = C_2(updateStateFlow)
    }

    /** Requests the update info unless a check or an update is already running. */
    fun checkForUpdate(isNeedToShowPopup: Boolean) {
        // A new check starts only from FAILED, NONE or CANCELED. Any other status, such as
        // CHECKING, DOWNLOADING or SHOWING, means work is in progress and the call returns.
        when ((updateStateHolder.b as T).value) {
            UpdateStatus.FAILED, UpdateStatus.NONE, UpdateStatus.CANCELED -> Unit

            else -> return
        }

        // CHECKING is set before the request is sent, so a second call made meanwhile returns
        // early.
        updateStateFlow.l(null, UpdateStatus.CHECKING)

        val packageName = appUpdateManager.c.packageName
        val updateService = appUpdateManager.a
        val playService = updateService.a
        val task: Task<P5.a_2>
        if (playService == null) {
            // No service to ask: the task fails with error code -9.
            val args = arrayOf<Any>(-9)
            val logger = l.e
            // Level 6 is Log.ERROR. The message is only formatted when that level is loggable for
            // the tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", G6.a_2.j(logger.c, "onError(%d)", args))
            }
            task = Tasks.forException(R5.a_2(-9))
        } else {
            l.e.i("requestUpdateInfo(%s)", arrayOf<Any>(packageName))
            val source = TaskCompletionSource<P5.a_2>()
            val request = g_2(updateService, source, source, packageName)
            playService.a().post(g_2(playService, source, source, request))
            task = source.task
        }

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
            if (info != null && info.a == UpdateAvailability.UPDATE_AVAILABLE) {
                val isDownloadAllowed = info.a(o_2.b(updateType)) != null

                val isForceUpdate =
                    appUpdateInfo!!.a == UpdateAvailability.UPDATE_AVAILABLE

                if (isDownloadAllowed && isForceUpdate && updateLauncher != null) {
                    Qd.b_2.a.e("UpdateManager")
                    Qd.b_2.a.a("showUpDatePopup: ")
                    this.updateType = updateType

                    // The install-state listener is registered before the flow launches, so later
                    // status changes reach the flow.
                    appUpdateManager.a(InstallStateHandler(this))

                    val updateInfo = appUpdateInfo!!
                    val launcher = updateLauncher!!
                    val options = o_2.c(updateType).a()
                    // The update flow is started at most once per update info.
                    if (updateInfo.a(options) != null && !updateInfo.d) {
                        updateInfo.d = true
                        launcher.a(h_2(updateInfo.a(options)!!.intentSender).a())
                    }

                    // SHOWING is set even when the flow was not launched because updateInfo.d was
                    // already true.
                    updateStateFlow.l(null, UpdateStatus.SHOWING)

                    L_2.L().g = true
                }
            }
        } catch (e: IntentSender.SendIntentException) {
            // A SendIntentException is only logged, and the status is left unchanged.
            Qd.b_2.a.e("UpdateManager")
            Qd.b_2.a.a("updateResultStarter: fail ${e.message}")
        }
    }
}
