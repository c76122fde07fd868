/*
 * Shows the Quran settings screen, where a locked item opens a dialog that offers an ad unlock or
 * premium. The fragment-scoped QuranEditionViewModel is at the centre of it. Splash loader results
 * reach it as OnAdResultReceived events, and its lockDialogVisible state decides whether Content
 * draws the LockDialog. The rewarded ad's state goes to QuranSettingEventHandler. A full-screen
 * loading dialog covers the screen while the splash loader reports LOADING.
 */
package com.pridatra.muslimprayer.ui.screen.quran.setting

import app.ads2.AdStatus
import app.ads.AdManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.facebook.appevents.b
import com.facebook.internal.r
import com.pridatra.muslimprayer.R
import di.ServiceLocator
import loading.ScreenDialog
import quran.setting.translation.HiltQuranSettingFragment
import quran.setting.translation.QuranComposables
import quran.setting.translation.QuranEditionViewModel
import quran.setting.translation.QuranSettingClickAction
import quran.setting.translation.QuranSettingEventHandler
import app.theme.AppColors
import unlock.LockDialog

class QuranSettingFragment : HiltQuranSettingFragment() {
    /**
     * viewModels() scopes this to the fragment. The same instance is read by Content and
     * onSetupData, and reached through this fragment by the click actions.
     */
    val editionViewModel: QuranEditionViewModel by viewModels()

    /** Holds the lock dialog's visibility, which the click actions set. */
    val sharedViewModel get() = editionViewModel

    override fun onDestroy() {
        super.onDestroy()
        // The shared splash loader is torn down after the fragment's own teardown has run.
        AdManager.getSplashLoader().onDestroy()
    }

    override fun onSetupData() {
        // Each splash loader state is wrapped in OnAdResultReceived, so the view model, not the
        // fragment, reacts to the ad result.
        r(this, AdManager.getSplashLoader().state) { event ->
            editionViewModel.onEvent(QuranEditionEvent.OnAdResultReceived(event))
        }
        // The rewarded ad that "watch an ad" loads reaches its handler.
        r(this, ServiceLocator.rewardedAdManager().state) { QuranSettingEventHandler(this).handle(it) }
    }

    @Composable
    override fun Content() {
        b(
            navigationIcon = { BackButton(onClick = { findNavController().navigateUp() }) },
            title = QuranComposables.firstComposable as @Composable () -> Unit,
            titleContainer = AppColors.background
        ) {
            QuranSettingContent(editionViewModel)
        }

        // The three callbacks after the content are dismiss, unlock with ad, and open premium, in
        // that order.
        LockDialog(
            editionViewModel.lockDialogVisible.value,
            QuranComposables.secondComposable as @Composable () -> Unit,
            QuranSettingClickAction.PrimarySettingClickAction(this),
            QuranSettingClickAction.OpenSecondarySettingAction(this),
            { navigateTo(R.id.premiumFragment, null) }
        )

        // The splash loader state is read on each recomposition. The dialog is shown only while it
        // equals AdStatus.LOADING, and any other status hides it.
        ScreenDialog(AdManager.getSplashLoader().state.collectAsState().value == AdStatus.LOADING)
    }
}
