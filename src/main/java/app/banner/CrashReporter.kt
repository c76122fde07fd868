package app.banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The banner slot under the name the Quran reader calls it by; it hands on to reporting.CrashReporter. */
object CrashReporter {
    /** The compiled form: composer, changed flags and default mask passed by hand. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BannerAd(
        modifier: Modifier?, adUnitId: String, placement: String, size: Any?, collapsible: Boolean, reload: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val f: @Composable () -> Unit = { reporting.CrashReporter.Content(modifier, adUnitId, placement, size, collapsible, reload) }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
