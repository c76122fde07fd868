/*
 * Language picker that shows a close button and preselects nothing, since its code is empty.
 * Scroll state and the ad unit live in the companion, so they are shared by every instance and
 * outlive any single fragment. onAttach starts loading languageAltAd, the loader
 * LanguageAltFragment hands to its screen. Picks go to LanguageSelectLambda.
 */
package com.pridatra.muslimprayer.ui.screen.language

import app.ads.AdManager
import app.ads.AdUnitSupplier
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.pinned.BaseFragment
import app.ui.language.LanguageSelectLambda
import com.facebook.appevents.m
import languageui.LanguageScreen

class LanguageFragment : BaseFragment() {

    override val isOverlayEnabled: Boolean = true

    companion object {
        /**
         * Built from AdUnitSupplier(22) on first access, then reused by every later read.
         */
        val adUnit = lazy(AdUnitSupplier(22))

        /** The language list's scroll position (the list with a scrollbar, LanguageScreenContent kind 2). */
        @JvmField
        val listState = mutableStateOf(LazyListState())

        /** The same scroll position, under the name the language list's body (LanguageListComposable) reads. */
        @JvmField
        val languageStore = listState
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Preloads the ad that LanguageAltFragment later reads through
        // AdManager.languageAltAd.value.
        AdManager.languageAltAd.value.load(context)
        m.P {
        }
    }


    @Composable
    override fun Content() {
        LanguageScreen(
            adLoader = AdManager.languageAd(),
            con = "",
            showCloseButton = true,
            closeClick = {
                popBackStackSafely()
            },
            onFinished = LanguageSelectLambda(this))
    }

}
