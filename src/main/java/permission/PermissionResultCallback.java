/*
 * Reacts to the Boolean results of PermissionFragment's location flow (id 0) and notification flow
 * (any other id). For location, true leads to one of three outcomes: a granted permission is
 * tracked, recorded in uiState and ends the flow; a denied one with a rationale due for both fine
 * and coarse location shows the rationale dialog; otherwise both permissions are requested again.
 * False tracks a skip and ends the flow as well. Notifications use the same three branches, but a
 * grant sets two flags and does not end the flow, and false does nothing.
 */
package permission;

import com.facebook.internal.L_2;
import com.pridatra.muslimprayer.ui.screen.permission_fo.PermissionFragment;

import common.Constants;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionResultCallback implements Function1 {
    public final int callbackId;
    public final PermissionFragment fragment;

    public PermissionResultCallback(PermissionFragment permissionFragment, int i) {
        this.callbackId = i;
        this.fragment = permissionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PermissionFragment permissionFragment = this.fragment;
        // Unboxing needs a non-null Boolean, so a null result would throw here.
        boolean booleanValue = (Boolean) obj;
        switch (this.callbackId) {
            case 0:
                if (booleanValue) {
                    // The incoming true does not settle the outcome; the permission is checked
                    // again, so a true result with the permission still missing falls through to
                    // the rationale or re-request branches.
                    if (permissionFragment.isLocationPermissionGranted()) {
                        // The event name is the screen name plus a suffix, e.g. screen name "perm"
                        // gives "perm_location_allowed".
                        permissionFragment.trackEvent(permissionFragment.getScreenName() + "_location_allowed");
                        permissionFragment.uiState.locationGranted.setValue(Boolean.TRUE);
                        permissionFragment.finishPermissionFlow();
                    } else if (permissionFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") && permissionFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
                        permissionFragment.showLocationRationaleDialog.setValue(Boolean.TRUE);
                    } else {
                        String key = Constants.KEY;
                        L_2.L().g = true;
                        String[] strArr = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                        permissionFragment.secondPermissionLauncher.launch(strArr);
                    }
                } else {
                    permissionFragment.trackEvent(permissionFragment.getScreenName() + "_location_skip");
                    permissionFragment.finishPermissionFlow();
                }
                return Unit.INSTANCE;
            default:
                // A false notification result falls past every branch, so this callback never ends
                // the flow from the notification step.
                if (booleanValue) {
                    if (permissionFragment.isNotificationPermissionGranted()) {
                        permissionFragment.uiState.notificationGranted.setValue(Boolean.TRUE);
                        permissionFragment.notificationAllowed.setValue(Boolean.TRUE);
                        permissionFragment.trackEvent(permissionFragment.getScreenName() + "_notification_allowed");
                    } else if (permissionFragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                        permissionFragment.showNotificationRationaleDialog.setValue(Boolean.TRUE);
                    } else {
                        String key = Constants.KEY;
                        L_2.L().g = true;
                        permissionFragment.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
