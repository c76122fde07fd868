package com.pridatra.muslimprayer.ui.screen.quran.setting

import app.ads2.AdStatus
import app.ads.AdManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.facebook.appevents.b
import com.facebook.internal.r
import com.facebook.internal.s
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.quran.Edition
import loading.ScreenDialog
import app.quran.QuranViewModel
import quran.setting.translation.HiltQuranTranslationFragment
import quran.setting.translation.QuranEditionViewModel
import quransetting.TranslationComposables
import app.theme.AppColors
import unlock.LockDialog

class QuranSettingTranslationFragment : HiltQuranTranslationFragment() {
    val viewModel: QuranEditionViewModel by viewModels()
    private val translationViewModel: QuranViewModel by activityViewModels()
    /**
     * These states live on the fragment instance and are not saved, so a recreated fragment starts
     * collapsed with no edition selected.
     */
    val isExpanded: MutableState<Boolean> = mutableStateOf(false)
    val selectedEdition: MutableState<Edition?> = mutableStateOf(null)

    /**
     * Passed to the list content as a callback, so picking an edition (or null) updates the state
     * that Content reads.
     */
    fun setSelectedEdition(edition: Edition?) {
        this.selectedEdition.value = edition
    }

    /**
     * Releases the shared splash loader held by AdManager after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdManager.splashLoader.onDestroy()
    }

    override fun onSetupData() {
        r(this, AdManager.splashLoader.state) { event ->
            viewModel.onEvent(QuranEditionEvent.OnAdResultReceived(event))
        }
        // Unlocked reciters reach the view model as an OnEditionsReceived event.
        s(this, viewModel.unlockedReciters) { reciters ->
            viewModel.onEvent(QuranEditionEvent.OnEditionsReceived(reciters))
        }
    }

    @Composable
    override fun Content() {
        // An empty unlocked translation list shows as progress, so "none unlocked" and "not loaded
        // yet" look the same here.
        b(
            showProgress = viewModel.unlockedTranslations.isEmpty(),
            navigationIcon = { BackButton(onClick = { findNavController().navigateUp() }) },
            title = TranslationComposables.title,
            titleContainer = AppColors.background
        ) {
            QuranSettingTranslationContent(viewModel, ::setSelectedEdition)
        }

        com.facebook.appevents.a(
            selectedEdition.value,
            {
                isExpanded.value = !isExpanded.value
            },
            {
                // Clearing the selection also leaves isExpanded as it was, so the next selection
                // reopens in that state.
                selectedEdition.value = null
            },
            !isExpanded.value
        )

        com.facebook.applinks.a(isExpanded.value, selectedEdition.value, null)

        LockDialog(
            purchase().lockDialogVisible.value,
            TranslationComposables.dialogContent,
            { viewModel.dismissLockDialog() },
            { viewModel.unlockWithAd() },
            { navigateTo(R.id.premiumFragment, null) }
        )

        // This blocking dialog stays up exactly while the shared splash loader reports LOADING.
        ScreenDialog(AdManager.splashLoader.state.collectAsState().value == AdStatus.LOADING)
    }
}
