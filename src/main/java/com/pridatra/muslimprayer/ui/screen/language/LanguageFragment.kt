package com.pridatra.muslimprayer.ui.screen.language

import app.ads.AdManager
import app.ads.AdUnitSupplier
import android.content.Context
import androidx.compose.runtime.Composable
import app.pinned.BaseFragment
import com.facebook.appevents.m
import languageui.LanguageScreen

class LanguageFragment : BaseFragment() {

    override val keepsTopBar: Boolean = true

    companion object {
        /**
         * Lazy, so the supplier runs only on the first read of adUnit.
         */
        val adUnit = lazy(AdUnitSupplier(22))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Starts loading the alternate language screen's ad ahead of that screen.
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
            },
            onFinished = {
            })
    }

}
