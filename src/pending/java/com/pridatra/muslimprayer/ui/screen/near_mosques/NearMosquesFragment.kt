package com.pridatra.muslimprayer.ui.screen.near_mosques

import Y.Composer
import Y.ComposerImpl
import androidx.fragment.app.activityViewModels
import com.facebook.appevents.m
import continuation.BaseViewModel
import g0.b_2
import app.di.CoroutineErrorHandler
import app.di.LocationViewModel
import app.di.MosquesLoader
import app.di.NearMosquesContentLambda
import app.di.NearMosquesFragmentBase
import app.theme.AppColors

class NearMosquesFragment : NearMosquesFragmentBase() {

    /**
     * Scoped to the activity, so every fragment of that activity shares this instance and its
     * state, including the buffer.
     */
    val viewModel: LocationViewModel by activityViewModels()

    override fun Content(composer: Composer) {
        val composerImpl = composer as ComposerImpl
        composerImpl.V(-2011752952)
        val isLocationProvided: Boolean = viewModel.locationState.value
        val backgroundColor = AppColors.background
        m.b(
            null,
            isLocationProvided,
            b_2.c(2786356, NearMosquesContentLambda(this, 0), composerImpl),
            b_2.c(-1931420043, NearMosquesContentLambda(this, 1), composerImpl),
            null,
            backgroundColor,
            null,
            b_2.c(-1078311047, NearMosquesContentLambda(this, 2), composerImpl),
            composerImpl,
            12782976,
            81
        )
        composerImpl.q(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model outlives this fragment, so its buffer is emptied here. Otherwise the
        // entries would stay in it after the screen is gone.
        viewModel.buffer.clear()
    }

    override fun onSetupListeners() {
        val viewModel = viewModel
        // Loading starts in the view model's own scope. Failures go to CoroutineErrorHandler.
        BaseViewModel.launch(viewModel, MosquesLoader(viewModel, null), CoroutineErrorHandler(viewModel, null, 0), 12)
    }

    override fun isAzkarScreen(): Boolean = true
}
