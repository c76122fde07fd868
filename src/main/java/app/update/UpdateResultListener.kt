package app.update

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import status.UpdateStatus

/** Listener for handling the user's decision for updating the app. */
class UpdateResultListener(val manager: UpdateManager) :
    OnCanceledListener, OnFailureListener, h.b_2 {

    /**
     * A cancelled update-info task is reported as FAILED, not CANCELED, so it is treated the same
     * as a failure.
     */
    override fun onCanceled() {
        manager.updateStateFlow.l(null, UpdateStatus.FAILED)
    }

    override fun onFailure(it: Exception) {
        manager.updateStateFlow.l(null, UpdateStatus.FAILED)
    }

    /**
     * Code -1 only logs and leaves the status as it was. Code 0 maps to CANCELED and 1 to FAILED.
     * Any other code is ignored.
     */
    override fun e(o: Any?) {
        when ((o as h.a_2).b) {
            -1 -> {
                Qd.b_2.a.e("UpdateManager")
                Qd.b_2.a.a("handleUpdateResult: success")
            }
            0 -> {
                Qd.b_2.a.e("UpdateManager")
                Qd.b_2.a.a("handleUpdateResult: cancel")
                manager.updateStateFlow.l(null, UpdateStatus.CANCELED)
            }
            1 -> {
                Qd.b_2.a.e("UpdateManager")
                Qd.b_2.a.a("handleUpdateResult: fail")
                manager.updateStateFlow.l(null, UpdateStatus.FAILED)
            }
        }
    }
}
