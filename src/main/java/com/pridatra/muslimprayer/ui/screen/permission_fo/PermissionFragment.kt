package com.pridatra.muslimprayer.ui.screen.permission_fo

import Y.Composer
import Y.ComposerImpl
import Y.m
import Y.y_2
import app.ads.AdManager
import analytics.AnalyticsLogger
import android.content.Context
import androidx.fragment.app.V_2
import androidx.lifecycle.Z_2
import config.AppRemoteConfig
import contract.SettingsResultContract
import h4.f_2
import launcher.LifecycleLaunchBlock
import md.A_2
import permission.PermissionActionCallback
import permission.PermissionBaseFragment
import permission.PermissionDialogAction
import permission.PermissionResultCallback
import permission.PermissionStateCheckCoroutine
import permission.ToSubscriptionListArgs
import permissionui.PermissionScreens
import permissionui.PermissionUiState
import app.ui.effects.PermissionDialogs

class PermissionFragment : PermissionBaseFragment() {

    val firstDialogShown = y_2.K(false)
    val firstDialogFlag = y_2.K(false)
    val secondDialogShown = y_2.K(false)
    val secondDialogFlag = y_2.K(false)
    val uiState = PermissionUiState(0)
    val isProcessing = y_2.K(false)
    /**
     * The launchers are registered as property initializers, while the fragment is being
     * constructed. The Activity Result API requires registration before the fragment reaches
     * STARTED, and registering later throws.
     */
    val settingsLauncher = registerForActivityResult(SettingsResultContract(), PermissionResultCallback(this, 0))
    val permissionsLauncher = registerForActivityResult(V_2(1), PermissionResultCallback(this, 1))
    val secondSettingsLauncher = registerForActivityResult(SettingsResultContract(), PermissionResultCallback(this, 2))
    val notificationPermissionLauncher = registerForActivityResult(V_2(2), PermissionResultCallback(this, 3))

    // Marks the permission step as done, then opens the offer or moves on to the next screen
    fun completePermissionStep() {
        // The step is recorded as done before either branch navigates, so both paths clear the
        // flag. apply() writes it asynchronously.
        appPreferences().preferences.edit()?.putBoolean("isFirstPermission", false)?.apply()
        // The offer is shown only when all three hold: the remote flag is on (true if unset),
        // billing is connected, and the user is not premium. In every other case the flow goes
        // straight to the next destination.
        if (AppRemoteConfig.INSTANCE.getBoolean("iap_after_onboard", true) && billingManager().isConnected() && !billingManager().isPremium()) {
            // This event is logged only on the offer branch.
            AnalyticsLogger.logEvent(f_2.w(Pair("screen", screenName)), "iap_condition_click")
            navigateTo(ToSubscriptionListArgs(true, false))
        } else {
            navigateToDestination(2131362679, null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun Content(composer: Composer) {
        val composerImpl = composer as ComposerImpl
        composerImpl.V(1340873931)
        val processing = isProcessing.value
        val changed = composerImpl.i(this)
        var firstAction = composerImpl.rememberedValue()
        val empty = m.a
        // Each callback below is cached in composition. It is rebuilt only on the first pass or
        // when this fragment instance changes, so recompositions pass the same callback objects.
        if (changed || firstAction === empty) {
            firstAction = PermissionActionCallback(this, 0)
            composerImpl.updateRememberedValue(firstAction)
        }
        val onFirstAction = firstAction as Function1<Any?, Unit>
        val changed1 = composerImpl.i(this)
        var secondAction = composerImpl.rememberedValue()
        if (changed1 || secondAction === empty) {
            secondAction = PermissionActionCallback(this, 1)
            composerImpl.updateRememberedValue(secondAction)
        }
        val onSecondAction = secondAction as Function1<Any?, Unit>
        PermissionScreens.PermissionScreen(uiState, processing, onFirstAction, onSecondAction, composerImpl, 0)

        val firstShown = firstDialogShown.value
        val firstFlag = firstDialogFlag.value
        val changed2 = composerImpl.i(this)
        var firstConfirm = composerImpl.rememberedValue()
        if (changed2 || firstConfirm === empty) {
            firstConfirm = PermissionDialogAction(this, 0)
            composerImpl.updateRememberedValue(firstConfirm)
        }
        val onFirstConfirm = firstConfirm as Function0<Unit>
        val changed3 = composerImpl.i(this)
        var firstDismiss = composerImpl.rememberedValue()
        if (changed3 || firstDismiss === empty) {
            firstDismiss = PermissionDialogAction(this, 1)
            composerImpl.updateRememberedValue(firstDismiss)
        }
        // The first dialog passes 0 for its three resource arguments, while the second dialog
        // supplies explicit ones.
        PermissionDialogs.PermissionDialog(firstShown, firstFlag, true, 0, 0, 0, onFirstConfirm, firstDismiss as Function0<Unit>, composerImpl, 384, 56)

        val secondShown = secondDialogShown.value
        val secondFlag = secondDialogFlag.value
        val changed4 = composerImpl.i(this)
        var secondConfirm = composerImpl.rememberedValue()
        if (changed4 || secondConfirm === empty) {
            secondConfirm = PermissionDialogAction(this, 2)
            composerImpl.updateRememberedValue(secondConfirm)
        }
        val onSecondConfirm = secondConfirm as Function0<Unit>
        val changed5 = composerImpl.i(this)
        var secondDismiss = composerImpl.rememberedValue()
        if (changed5 || secondDismiss === empty) {
            secondDismiss = PermissionDialogAction(this, 3)
            composerImpl.updateRememberedValue(secondDismiss)
        }
        PermissionDialogs.PermissionDialog(
            secondShown, secondFlag, true, 2132017823, 2132017819, 2131231380,
            onSecondConfirm, secondDismiss as Function0<Unit>, composerImpl, 384, 0
        )
        composerImpl.q(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Grant states are seeded at attach, so the first composition shows the current
        // permissions. onResume refreshes them again, because grants can change while the fragment
        // is not in front.
        val locationGranted = hasLocationPermission()
        val state = uiState
        state.locationGranted.value = locationGranted
        val notificationGranted = hasNotificationPermission()
        state.notificationGranted.value = notificationGranted
        AdManager.permissionLoader().invalidate()
    }

    override fun onDestroy() {
        super.onDestroy()
        onRetry()
    }

    override fun onResume() {
        super.onResume()
        refreshPermissionStates()
    }

    override fun onStart() {
        super.onStart()
        // The request is made on every start while the permission is still missing. Each result is
        // delivered to PermissionResultCallback with index 3.
        if (!hasNotificationPermission()) {
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
    }

    override fun observeState() {
        val block = PermissionStateCheckCoroutine(this, null)
        A_2.r(Z_2.f(this), null, null, LifecycleLaunchBlock(this, block, null), 3)
    }
}
