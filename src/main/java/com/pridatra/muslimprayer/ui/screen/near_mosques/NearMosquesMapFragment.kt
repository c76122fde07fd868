/*
 * Hosts a Compose screen whose top bar and padded body come from NearMosquesMapContentLambda
 * variants 0 and 1, while the bottom bar reuses the shared ComposableCache.adSlotLambda. Unlike
 * NearMosquesFragment, it passes no isLoading argument and has no setup or cleanup of its own.
 */
package com.pridatra.muslimprayer.ui.screen.near_mosques

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import com.facebook.appevents.m
import app.di.ComposableCache
import app.di.LocationViewModel
import app.di.NearMosquesMapContentLambda
import app.di.NearMosquesMapFragmentBase
import app.theme.AppColors

class NearMosquesMapFragment : NearMosquesMapFragmentBase() {

    /**
     * A raw Lazy rather than a delegate: the activity-scoped LocationViewModel is resolved only
     * when value is first read.
     */
    @JvmField
    val viewModel6: Lazy<LocationViewModel> = activityViewModels()

    @Composable
    override fun Content() {
        val backgroundColor = AppColors.background
        m.b(
            topBar = { NearMosquesMapContentLambda(this, 0).invoke(currentComposer, 0) },
            bottomBar = { ComposableCache.adSlotLambda.invoke(currentComposer, 0) },
            containerColor = backgroundColor,
        ) { padding ->
            Box(Modifier.padding(padding)) { NearMosquesMapContentLambda(this@NearMosquesMapFragment, 1).invoke(currentComposer, 0) }
        }
    }

    override fun isAzkarScreen(): Boolean = true
}
