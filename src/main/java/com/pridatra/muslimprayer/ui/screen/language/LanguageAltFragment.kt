/*
 * Language picker that opens with a code preselected from navigation args. onAttach decides from
 * the "reload_language_alt" preference whether a close button shows, seeds languageCode from the
 * args and starts loading the after-language ad. Content hands this state to LanguageScreen, and a
 * pick stores the code before ActionLambda(this, 19) runs.
 */
package com.pridatra.muslimprayer.ui.screen.language

import app.ads.AdManager
import app.actions.ActionLambda
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.fragment.navArgs
import app.pinned.BaseFragment
import com.pridatra.muslimprayer.App
import languageargs.LanguageAltFragmentArgs
import languageui.LanguageScreen
import preferences.AppPreferences

class LanguageAltFragment : BaseFragment() {

    private val reloadRequested = mutableStateOf(false)
    /**
     * Starts empty, is overwritten from the nav argument in onAttach, and is then replaced by each
     * pick.
     */
    val languageCode = mutableStateOf("")
    private val args by navArgs<LanguageAltFragmentArgs>()
    override val isOverlayEnabled: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The default is false, so the close button stays hidden unless the preference was stored
        // as true.
        reloadRequested.value = AppPreferences.INSTANCE.getBoolean("reload_language_alt", false)
        languageCode.value = args.languageCode
        // Loading starts with the application instance, not the fragment's context, while the user
        // is still choosing.
        AdManager.afterLanguageAd().load(App.instance)
    }

    @Composable
    override fun Content() {
        LanguageScreen(
            adLoader = AdManager.languageAltAd.value,
            con = languageCode.value,
            showCloseButton = reloadRequested.value,
            closeClick = {
                popBackStackSafely()
            },
            onFinished = { code ->
                // The code picked here is the one ActionLambda saves and applies (its else branch:
                // "src_language_fo_next", then onboarding).
                languageCode.value = code
                ActionLambda(this, 19).invoke()
            })
    }
}
