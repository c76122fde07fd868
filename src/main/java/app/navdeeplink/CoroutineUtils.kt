package app.navdeeplink

import androidx.compose.ui.platform.testTag

import android.content.Context
import com.google.android.gms.maps.MapsInitializer

import android.view.Window
import androidx.core.view.WindowCompat

object CoroutineUtils {
    /** The modifier made concrete for the node being emitted (ComposeNode's materialize). */
    @JvmStatic
    fun materializeModifier(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        B6.D0_2.A(composer, modifier)

    /** Modifier.testTag(tag). */
    @JvmStatic
    fun testTag(modifier: androidx.compose.ui.Modifier, tag: String): androidx.compose.ui.Modifier =
        modifier.testTag(tag)

    /** One-time start-up of the Google Maps SDK (MapsInitializer), called by the App. */
    @JvmStatic
    fun setup(context: Context) {
        MapsInitializer.initialize(context)
    }

    @JvmStatic
    fun setupWindow(window: Window, decorFitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }
}
