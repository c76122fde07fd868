package com.pridatra.muslimprayer.ui.screen.quran.setting

import app.ads2.AdStatus
import app.ads.AdManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.facebook.appevents.b
import com.facebook.internal.r
import com.facebook.internal.s
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.quran.Edition
import di.ServiceLocator
import android.widget.Toast
import loading.ScreenDialog
import app.quran.QuranViewModel
import quran.setting.translation.HiltQuranTranslationFragment
import quran.setting.translation.QuranEditionViewModel
import quran.setting.translation.QuranTranslationCallback
import quran.setting.translation.QuranTranslationClickAction
import quran.setting.translation.QuranTranslationDownloadStateHandler
import quran.setting.translation.QuranTranslationEventHandler
import quran.setting.translation.QuranTranslationOwnerProvider
import viewmodels.ViewModelLazyFactory
import quransetting.TranslationComposables
import app.theme.AppColors
import unlock.LockDialog

class QuranSettingTranslationFragment : HiltQuranTranslationFragment() {
    val editionViewModel: QuranEditionViewModel by viewModels()

    /** Holds the lock dialog's visibility, which the click actions set. */
    val sharedViewModel get() = editionViewModel

    /** The activity's Quran view model (the lists and the reader), through the owner providers. */
    val translationViewModel: QuranViewModel by ViewModelLazyFactory.create(
        this, QuranViewModel::class,
        QuranTranslationOwnerProvider.ActivityProvider(this),
        QuranTranslationOwnerProvider.ActivityExtrasProvider(this),
        QuranTranslationOwnerProvider.ActivityFactoryProvider(this)
    )
    /**
     * These states live on the fragment instance and are not saved, so a recreated fragment starts
     * with no download running and no edition selected. isLoading is up while the selected edition
     * downloads (QuranTranslationDownloadStateHandler sets it).
     */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val selectedEdition: MutableState<Edition?> = mutableStateOf(null)

    /**
     * Called by the list's edition callback, so picking an edition (or null) updates the state
     * that Content reads.
     */
    fun onSetSelectedEdition(edition: Edition?) {
        this.selectedEdition.value = edition
    }

    /**
     * Releases the shared splash loader held by AdManager after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdManager.getSplashLoader().onDestroy()
    }

    override fun onSetupData() {
        r(this, AdManager.getSplashLoader().state) { event ->
            editionViewModel.onEvent(QuranEditionEvent.OnAdResultReceived(event))
        }
        // Unlocked reciters reach the view model as an OnEditionsReceived event.
        s(this, editionViewModel.unlockedReciters) { reciters ->
            editionViewModel.onEvent(QuranEditionEvent.OnEditionsReceived(reciters))
        }
        // The download's progress and the rewarded ad's state reach their handlers.
        r(this, editionViewModel.downloadState) { QuranTranslationDownloadStateHandler(this).handle(it) }
        r(this, ServiceLocator.rewardedAdManager().state) { QuranTranslationEventHandler(this).handle(it) }
    }

    @Composable
    override fun Content() {
        // An empty unlocked translation list shows as progress, so "none unlocked" and "not loaded
        // yet" look the same here.
        b(
            showProgress = editionViewModel.unlockedTranslations.isEmpty(),
            navigationIcon = { BackButton(onClick = { findNavController().navigateUp() }) },
            title = TranslationComposables.title,
            titleContainer = AppColors.background
        ) {
            QuranSettingTranslationContent(editionViewModel, QuranTranslationCallback.EditionCallback(this))
        }

        com.facebook.appevents.a(
            selectedEdition.value,
            QuranTranslationClickAction.DownloadClickAction(this),
            {
                // Clearing the selection also leaves isLoading as it was.
                selectedEdition.value = null
            },
            !isLoading.value
        )

        com.facebook.applinks.a(isLoading.value, selectedEdition.value, null)

        LockDialog(
            editionViewModel.lockDialogVisible.value,
            TranslationComposables.dialogContent,
            QuranTranslationClickAction.PrimarySettingClickAction(this),
            QuranTranslationClickAction.OpenSecondarySettingAction(this),
            { navigateTo(R.id.premiumFragment, null) }
        )

        // This blocking dialog stays up exactly while the shared splash loader reports LOADING.
        ScreenDialog(AdManager.getSplashLoader().state.collectAsState().value == AdStatus.LOADING)
    }

    /** Tells the user how the download ended. */
    fun showPinnedReminder(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
