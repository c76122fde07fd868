/*
 * Lockscreen screen that shows AppUtils.ExploreContent and routes its five callbacks to the base
 * fragment's deny-count increment, vote, don't-show-again, snackbar and close actions.
 */
package com.pridatra.muslimprayer.ui.screen.uninstall

import androidx.compose.runtime.Composable
import app.input.AppUtils
import lockscreen.LockscreenFragment

class ExploreFragment : LockscreenFragment() {

    @Composable override fun Content() {
        AppUtils.ExploreContent(
            { prefs().incrementLockscreenDenyCount() },
            { markVoted() },
            { markDontShowAgain() },
            { showSnackbar() },
            { closeScreen() },
        )
    }
}
