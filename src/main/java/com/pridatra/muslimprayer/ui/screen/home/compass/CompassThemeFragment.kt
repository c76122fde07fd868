/*
 * Shows the compass theme picker and covers it with a loading overlay while the theme ad loads.
 * Content lays out CompassThemeContent kinds 0 and 1 through m.b, then draws LoadingOverlay on
 * top. The overlay is visible exactly when the collected themeAd state equals LOADING, and
 * collectAsState recomposes it on each state change. A saved pick returns to Home through
 * onCompassSelected. The theme ad is destroyed only when the fragment itself is destroyed.
 */
package com.pridatra.muslimprayer.ui.screen.home.compass

import app.ads.AdManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.fragment.app.activityViewModels
import com.facebook.appevents.m
import com.facebook.internal.L_2
import app.ads2.AdStatus
import app.compass.CompassThemeContent
import app.compass.CompassThemeFragmentBase
import theme.appBackgroundColor
import app.home.PrayerViewModel
import app.loading.LoadingOverlay

class CompassThemeFragment : CompassThemeFragmentBase() {

    /** Home's view model (activity-scoped): its selectedTab is the compass Home draws. */
    @JvmField
    val viewModel3: Lazy<PrayerViewModel> = activityViewModels()

    @Composable
    override fun Content() {
        m.b(
            Modifier.background(appBackgroundColor(), RectangleShape),
            topBar = {
                CompassThemeContent(this, 0).invoke(currentComposer, 0)
            },
            bottomBar = {
            }
        ) { padding ->
            Box(Modifier.padding(padding)) { CompassThemeContent(this@CompassThemeFragment, 1).invoke(currentComposer, 0) }
        }
        // Overlay shown while the theme ad is still loading
        LoadingOverlay.render(AdManager.themeAd().state.collectAsState().value == AdStatus.LOADING, currentComposer, 0)
    }

    override fun isAzkarScreen(): Boolean {
        return true
    }

    override fun onSetupData() {
        L_2.r(this, AdManager.themeAd().state) {
        }
    }

    /** A compass was picked and saved (CompassIdSaver): back to Home, which draws it. */
    fun onCompassSelected() = popBackStackSafely()

    override fun onDestroy() {
        super.onDestroy()
        // This runs in onDestroy, not onDestroyView, so the ad outlives view re-creation for as
        // long as the fragment exists.
        AdManager.themeAd().destroy()
    }
}
