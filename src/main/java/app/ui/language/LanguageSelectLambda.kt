/*
 * Two function objects for the language screen. The first reports a chosen language code to
 * analytics and then navigates to the settings destination with it. The second copies an animated
 * float into a graphics layer's alpha.
 */
package app.ui.language

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.core.os.bundleOf
import animation.AnimatedFloat
import app.analytics2.AnalyticsProvider
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.ui.screen.language.LanguageFragment

internal class  LanguageSelectLambda (
    private val languageFragment: LanguageFragment
):  Function1<String, Unit> {

    override operator fun invoke(code: String)   {
        // The analytics bundle keys the code as "code", while navigation needs a separate bundle
        // with a different key.
        val bundle = bundleOf( Pair("code", code))
        AnalyticsProvider.getAnalytics().logEvent("src_language_select_language", bundle)
        // The second language screen reads its argument as languageCode (LanguageAltFragmentArgs).
        val bundle2 = bundleOf( Pair("languageCode", code))
        languageFragment.navigateTo(R.id.nav_settings_screen, bundle2)
    }
}

internal class  GraphicsLayerAlphaLambda (
    private val animation: AnimatedFloat
):  Function1<GraphicsLayerScope, Unit> {

    override operator fun invoke(scope: GraphicsLayerScope) {
        // The value is cast to Number before converting, so any numeric type works and a
        // non-numeric value throws ClassCastException.
        scope.alpha = (animation.value as Number).toFloat()
    }
}
