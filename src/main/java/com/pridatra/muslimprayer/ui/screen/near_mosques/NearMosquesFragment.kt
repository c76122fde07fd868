/*
 * Hosts a Compose screen whose top bar, bottom bar and padded body come from
 * NearMosquesContentLambda variants 0, 1 and 2. The activity-scoped LocationViewModel supplies the
 * value passed as isLoading. It starts MosquesLoader when listeners are set up and has its buffer
 * cleared when the fragment is destroyed.
 */
package com.pridatra.muslimprayer.ui.screen.near_mosques

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import com.facebook.appevents.m
import app.di.CoroutineErrorHandler
import app.di.LocationViewModel
import app.di.MosquesLoader
import app.di.NearMosquesContentLambda
import app.di.NearMosquesFragmentBase
import app.theme.AppColors

class NearMosquesFragment : NearMosquesFragmentBase() {

    /**
     * Scoped to the host activity, so one instance outlives this fragment and is shared with any
     * fragment requesting LocationViewModel the same way.
     */
    val viewModel2: LocationViewModel by activityViewModels()

    @Composable
    override fun Content() {
        val isLocationProvided: Boolean = viewModel2.locationState.value
        val backgroundColor = AppColors.background
        m.b(
            isLoading = isLocationProvided,
            topBar = { NearMosquesContentLambda(this, 0).invoke(currentComposer, 0) },
            bottomBar = { NearMosquesContentLambda(this, 1).invoke(currentComposer, 0) },
            containerColor = backgroundColor,
        ) { padding ->
            Box(Modifier.padding(padding)) { NearMosquesContentLambda(this@NearMosquesFragment, 2).invoke(currentComposer, 0) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model outlives the fragment, so the buffer is emptied here; otherwise the next
        // visit would start with the old contents.
        viewModel2.buffer.clear()
    }

    override fun onSetupListeners() {
        val viewModel = viewModel2
        // Loading runs through the view model's launch, with CoroutineErrorHandler variant 0 as
        // the error handler.
        viewModel.launch(MosquesLoader(viewModel), CoroutineErrorHandler(viewModel, 0))
    }

    override fun isAzkarScreen(): Boolean = true
}
