/*
 * Handles the buttons of PermissionFragment's location and notification rationale dialogs, with
 * callbackId choosing the action when invoke runs. Ids 0 and 2 confirm: each hides its dialog,
 * then either runs the launcher that takes no input or requests the runtime permission again,
 * depending on a rationale flag that PermissionStateCheckCoroutine sets. Id 1 and any other id
 * only close the location or the notification dialog.
 */
package permission;

import android.os.Build;

import com.facebook.internal.L_2;
import com.pridatra.muslimprayer.ui.screen.permission_fo.PermissionFragment;

import common.Constants;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionActionCallback implements Function0 {
    public final int callbackId;
    public final PermissionFragment fragment;

    public PermissionActionCallback(PermissionFragment permissionFragment, int i) {
        this.callbackId = i;
        this.fragment = permissionFragment;
    }

    @Override
    public final Object invoke() {
        PermissionFragment permissionFragment = this.fragment;
        // Ids 0 and 1 belong to the location dialog, and 2 and every other value to the
        // notification dialog; only 0 and 2 go on to launch anything.
        switch (this.callbackId) {
            case 0:
                permissionFragment.showLocationRationaleDialog.setValue(Boolean.FALSE);
                String key = Constants.KEY;
                L_2.L().g = true;
                // When the flag is true, the launcher that takes no input runs instead of a second
                // runtime request.
                if (((Boolean) permissionFragment.shouldShowLocationRationale.getValue()).booleanValue()) {
                    permissionFragment.firstPermissionLauncher.launch(null);
                } else {
                    // Fine and coarse location are asked for in one request.
                    String[] strArr = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                    permissionFragment.secondPermissionLauncher.launch(strArr);
                }
                return Unit.INSTANCE;
            case 1:
                permissionFragment.showLocationRationaleDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                permissionFragment.showNotificationRationaleDialog.setValue(Boolean.FALSE);
                String notificationKey = Constants.KEY;
                L_2.L().g = true;
                if (((Boolean) permissionFragment.shouldShowNotificationRationale.getValue()).booleanValue()) {
                    permissionFragment.thirdPermissionLauncher.launch(null);
                } else if (Build.VERSION.SDK_INT >= 33) {
                    permissionFragment.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                return Unit.INSTANCE;
            default:
                permissionFragment.showNotificationRationaleDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
