package com.pridatra.muslimprayer.ui.screen.home.compass

import app.ads.AdManager
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.fragment.app.activityViewModels
import com.facebook.appevents.m
import com.facebook.internal.L_2
import app.compass.CompassThemeContent
import app.compass.CompassThemeFragmentBase
import state.AdLoadState
import theme.themeBackground
import app.home.PrayerViewModel
import widgets.LoadingOverlay

class CompassThemeFragment : CompassThemeFragmentBase() {


    private val viewModel by activityViewModels<PrayerViewModel>()

    @Composable
    override fun Content() {
        m.b(
            Modifier.background(themeBackground, RectangleShape),
            topBar = {
            },
            bottomBar = {
            }
        ) {
        }
        // Read through the State delegate, so a change to reloadPrayers recomposes the theme
        // content below.
        val reload by viewModel.reloadPrayers

        CompassThemeContent(reload, {
        }, {
        }, {
        }, {
        })
        // Overlay shown while the theme ad is still loading
        LoadingOverlay(AdManager.themeAd().loadState.collectAsState().value == AdLoadState.LOADING)
    }

    override fun isAzkarScreen(): Boolean {
        return true
    }

    override fun onSetupData() {
        L_2.r(this, AdManager.themeAd().loadState) {
        }
    }

    /**
     * The theme ad is destroyed in onDestroy rather than onDestroyView, so it survives view
     * recreation within the same fragment instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdManager.themeAd().destroy()
    }
}
