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
import loading.ScreenDialog
import quran.setting.translation.HiltQuranSettingFragment
import quran.setting.translation.QuranComposables
import quran.setting.translation.QuranEditionViewModel
import app.theme.AppColors
import unlock.LockDialog

class QuranSettingFragment : HiltQuranSettingFragment() {
    private val viewModel: QuranEditionViewModel by viewModels()

    /**
     * AdManager.splashLoader is a shared object, so this screen releases it when destroyed, after
     * the base class has torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdManager.splashLoader.onDestroy()
    }

    override fun onSetupData() {
        r(this, AdManager.splashLoader.state) { event ->
            viewModel.onEvent(QuranEditionEvent.OnAdResultReceived(event))
        }
    }

    @Composable
    override fun Content() {
        b(
            navigationIcon = { BackButton(onClick = { findNavController().navigateUp() }) },
            title = QuranComposables.title,
            titleContainer = AppColors.background
        ) {
            QuranSettingContent(viewModel)
        }

        // Visibility comes from purchase(), not from the view model. The three callbacks after the
        // content are dismiss, unlock with ad, and open premium, in that order.
        LockDialog(
            purchase().lockDialogVisible.value,
            QuranComposables.dialogContent,
            { viewModel.dismissLockDialog() },
            { viewModel.unlockWithAd() },
            { navigateTo(R.id.premiumFragment, null) }
        )

        // This blocking dialog stays up exactly while the shared splash loader reports LOADING.
        ScreenDialog(AdManager.splashLoader.state.collectAsState().value == AdStatus.LOADING)
    }
}
