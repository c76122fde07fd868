/*
 * Runs a permission step for location and notifications: grant states live in uiState, dialog
 * visibility in four mutable states, and four activity-result launchers deliver to
 * PermissionLauncherCallback indices 0 to 3. Content draws PermissionScreen with two
 * PermissionResultCallback actions, plus two PermissionDialog calls wired to
 * PermissionActionCallback 0 to 3. Grants are seeded in onAttach and re-read in onResume, and the
 * notification request fires in onStart while still missing. finishPermissionFlow clears the
 * first-permission flag, then routes to the subscription offer or the main screen.
 */
package com.pridatra.muslimprayer.ui.screen.permission_fo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.ads.AdManager
import analytics.logFirebaseEvent
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.V_2
import androidx.lifecycle.Z_2
import config.AppRemoteConfig
import contract.SettingsResultContract
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import launchers.LifecycleLaunchBlock
import permission.PermissionActionCallback
import permission.PermissionBaseFragment
import permission.PermissionLauncherCallback
import permission.PermissionResultCallback
import permission.PermissionStateCheckCoroutine
import permission.ToSubscriptionListArgs
import permissionui.PermissionScreens
import permissionui.PermissionUiState
import app.ui.effects.PermissionDialogs
import com.pridatra.muslimprayer.R

class PermissionFragment : PermissionBaseFragment() {

    // The location (first) and notification (second) rationale dialogs: shown, and whether Android
    // wants a rationale for the permission (then the dialog's confirm opens the app settings).
    @JvmField val showLocationRationaleDialog = mutableStateOf(false)
    @JvmField val shouldShowLocationRationale = mutableStateOf(false)
    @JvmField val showNotificationRationaleDialog = mutableStateOf(false)
    @JvmField val shouldShowNotificationRationale = mutableStateOf(false)
    /**
     * Holds locationGranted and notificationGranted; within this class they are written from
     * onAttach and refreshPermissionStates.
     */
    @JvmField val uiState = PermissionUiState(0)
    /**
     * Read in Content and passed to PermissionScreen, so changing it recomposes the screen.
     */
    val isProcessing = mutableStateOf(false)
    /** Set once the notification permission is granted on this screen; the pager then moves on. */
    @JvmField val notificationAllowed = mutableStateOf(false)
    /**
     * All launchers are registered in field initialisers, which run at construction, before
     * onCreate as registerForActivityResult requires; moving a registration into a later callback
     * would throw. The first and third use SettingsResultContract, the other two V_2 with 1 and 2.
     */
    @JvmField val firstPermissionLauncher = registerForActivityResult(SettingsResultContract(), PermissionLauncherCallback(this, 0))
    @JvmField val secondPermissionLauncher = registerForActivityResult(V_2(1), PermissionLauncherCallback(this, 1))
    @JvmField val thirdPermissionLauncher = registerForActivityResult(SettingsResultContract(), PermissionLauncherCallback(this, 2))
    /**
     * Takes a permission string, as onStart shows; its results reach PermissionLauncherCallback
     * index 3.
     */
    @JvmField val notificationPermissionLauncher = registerForActivityResult(V_2(2), PermissionLauncherCallback(this, 3))

    /**
     * Either grant counts, so a user who allowed only approximate location (coarse granted, fine
     * denied) still gets true.
     */
    fun isLocationPermissionGranted(): Boolean {
        val context = requireContext()
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    // Before API 33 notifications need no runtime grant.
    fun isNotificationPermissionGranted(): Boolean =
        Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    // Reads both grants again into the screen state.
    fun refreshPermissionStates() {
        uiState.locationGranted.value = isLocationPermissionGranted()
        uiState.notificationGranted.value = isNotificationPermissionGranted()
    }

    // Marks the permission step as done, then opens the offer or moves on to the next screen
    fun finishPermissionFlow() {
        // The flag is cleared whichever branch below is taken.
        prefUtils.prefs.edit()?.putBoolean("isFirstPermission", false)?.apply()
        // The offer needs all three conditions: the iap_after_onboard remote flag (read with true
        // as its default), package data present, and a non-premium user; a premium user always
        // goes to the main screen.
        if (AppRemoteConfig.INSTANCE.getBoolean("iap_after_onboard", true) && viewModel.hasPackageData() && !viewModel.isPremium()) {
            // Logged only on the offer branch, tagged with this screen's name.
            logFirebaseEvent(bundleOf(Pair("screen", screenName)), "iap_condition_click")
            navigateSafely(ToSubscriptionListArgs(true, false))
        } else {
            navigateTo(R.id.action_permission_to_main, null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content() {
        val composerImpl = currentComposer
        composerImpl.startReplaceGroup(1340873931)
        // Reading the state here ties recomposition to changes in isProcessing.
        val processing = isProcessing.value
        // Six remembered callbacks follow, each rebuilt only when this fragment instance changes.
        // rememberedValue reads slots in sequence, so they must keep this order and never be
        // skipped conditionally.
        val changed = composerImpl.changedInstance(this)
        var firstAction = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (changed || firstAction === empty) {
            firstAction = PermissionResultCallback(this, 0)
            composerImpl.updateRememberedValue(firstAction)
        }
        val onFirstAction = firstAction as Function1<Any?, Unit>
        val changed1 = composerImpl.changedInstance(this)
        var secondAction = composerImpl.rememberedValue()
        if (changed1 || secondAction === empty) {
            secondAction = PermissionResultCallback(this, 1)
            composerImpl.updateRememberedValue(secondAction)
        }
        val onSecondAction = secondAction as Function1<Any?, Unit>
        // The two actions are PermissionResultCallback indices 0 and 1.
        PermissionScreens.PermissionScreen(uiState, processing, onFirstAction, onSecondAction, composerImpl, 0)

        val firstShown = showLocationRationaleDialog.value
        val firstFlag = shouldShowLocationRationale.value
        val changed2 = composerImpl.changedInstance(this)
        var firstConfirm = composerImpl.rememberedValue()
        if (changed2 || firstConfirm === empty) {
            firstConfirm = PermissionActionCallback(this, 0)
            composerImpl.updateRememberedValue(firstConfirm)
        }
        val onFirstConfirm = firstConfirm as Function0<Unit>
        val changed3 = composerImpl.changedInstance(this)
        var firstDismiss = composerImpl.rememberedValue()
        if (changed3 || firstDismiss === empty) {
            firstDismiss = PermissionActionCallback(this, 1)
            composerImpl.updateRememberedValue(firstDismiss)
        }
        // Location dialog: it passes zeros where the notification dialog passes its title, message
        // and image resources, and its confirm and dismiss are PermissionActionCallback 0 and 1.
        PermissionDialogs.PermissionDialog(firstShown, firstFlag, true, 0, 0, 0, onFirstConfirm, firstDismiss as Function0<Unit>, composerImpl, 384, 56)

        val secondShown = showNotificationRationaleDialog.value
        val secondFlag = shouldShowNotificationRationale.value
        val changed4 = composerImpl.changedInstance(this)
        var secondConfirm = composerImpl.rememberedValue()
        if (changed4 || secondConfirm === empty) {
            secondConfirm = PermissionActionCallback(this, 2)
            composerImpl.updateRememberedValue(secondConfirm)
        }
        val onSecondConfirm = secondConfirm as Function0<Unit>
        val changed5 = composerImpl.changedInstance(this)
        var secondDismiss = composerImpl.rememberedValue()
        if (changed5 || secondDismiss === empty) {
            secondDismiss = PermissionActionCallback(this, 3)
            composerImpl.updateRememberedValue(secondDismiss)
        }
        // Notification dialog with its own title, message and image, and PermissionActionCallback
        // 2 and 3 as confirm and dismiss.
        PermissionDialogs.PermissionDialog(
            secondShown, secondFlag, true, R.string.notification_rationale_title, R.string.notification_rationale_message, R.drawable.img_notification_rationale,
            onSecondConfirm, secondDismiss as Function0<Unit>, composerImpl, 384, 0
        )
        composerImpl.endReplaceGroup()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Seeded before the first composition so the screen starts from the current grants.
        val locationGranted = isLocationPermissionGranted()
        val state = uiState
        state.locationGranted.value = locationGranted
        val notificationGranted = isNotificationPermissionGranted()
        state.notificationGranted.value = notificationGranted
        AdManager.permissionLoader().invalidate()
    }

    override fun onDestroy() {
        super.onDestroy()
        onRetry()
    }

    override fun onResume() {
        super.onResume()
        // Re-reading here picks up grants changed outside the app, such as in system settings,
        // when the user comes back.
        refreshPermissionStates()
    }

    override fun onStart() {
        super.onStart()
        // The request is made on every start while the permission is still missing. Each result is
        // delivered to PermissionLauncherCallback with index 3.
        if (!hasNotificationPermission()) {
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
    }

    override fun onSetupData() {
        // PermissionStateCheckCoroutine is created without a continuation and handed, wrapped in
        // LifecycleLaunchBlock with this fragment, to CoroutineLauncher.
        @Suppress("UNCHECKED_CAST")
        val block = PermissionStateCheckCoroutine(this, null) as suspend CoroutineScope.() -> Unit
        CoroutineLauncher.launch(Z_2.f(this), null, null, LifecycleLaunchBlock(this, block, null), 3)
    }
}
