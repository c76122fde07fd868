package com.pridatra.muslimprayer.ui.screen.near_mosques

import Y.Composer
import Y.ComposerImpl
import androidx.fragment.app.activityViewModels
import com.facebook.appevents.m
import g0.b_2
import app.di.ComposableCache
import app.di.LocationViewModel
import app.di.NearMosquesMapContentLambda
import app.di.NearMosquesMapFragmentBase
import app.theme.AppColors

class NearMosquesMapFragment : NearMosquesMapFragmentBase() {

    /**
     * This is the same activity-scoped LocationViewModel that NearMosquesFragment uses, so both
     * screens read one shared instance.
     */
    private val viewModel: LocationViewModel by activityViewModels()

    override fun Content(composer: Composer) {
        val composerImpl = composer as ComposerImpl
        composerImpl.V(-1645752488)
        val backgroundColor = AppColors.background
        m.b(
            null,
            false,
            b_2.c(-2134709116, NearMosquesMapContentLambda(this, 0), composerImpl),
            ComposableCache.bannerCollapseLambda,
            null,
            backgroundColor,
            null,
            b_2.c(-1170053111, NearMosquesMapContentLambda(this, 1), composerImpl),
            composerImpl,
            12782976,
            83
        )
        composerImpl.q(false)
    }

    override fun isAzkarScreen(): Boolean = true
}
