/*
 * Sets the manager's update status from three sources: the outcome of the update-info task and the
 * result of the update flow launcher.
 */
package app.update

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import status.UpdateStatus
import timber.log.Timber

/** Listener for handling the user's decision for updating the app. */
class UpdateResultListener(val manager: UpdateManager) :
    OnCanceledListener, OnFailureListener, ActivityResultCallback<ActivityResult> {

    /**
     * A cancelled or failed info request both become FAILED, which lets checkForUpdate run again.
     */
    override fun onCanceled() {
        manager.updateStateFlow.value = UpdateStatus.FAILED
    }

    override fun onFailure(it: Exception) {
        manager.updateStateFlow.value = UpdateStatus.FAILED
    }

    override fun onActivityResult(result: ActivityResult) {
        // -1 is RESULT_OK, 0 is RESULT_CANCELED, and 1 is the Play in-app update failure code.
        // Success leaves the status as it was, and any other code is ignored.
        when (result.resultCode) {
            -1 -> {
                Timber.tag("UpdateManager")
                Timber.d("handleUpdateResult: success")
            }
            0 -> {
                Timber.tag("UpdateManager")
                Timber.d("handleUpdateResult: cancel")
                manager.updateStateFlow.value = UpdateStatus.CANCELED
            }
            1 -> {
                Timber.tag("UpdateManager")
                Timber.d("handleUpdateResult: fail")
                manager.updateStateFlow.value = UpdateStatus.FAILED
            }
        }
    }
}
