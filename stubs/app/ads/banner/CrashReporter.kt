package app.ads.banner

import androidx.compose.runtime.Composer

/**
 * Stand-in for the ad module's banner composable (ads are not rebuilt): it asks for no ad and
 * draws nothing, as a banner that never fills.
 */
object CrashReporter {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Banner(
        modifier: Any?,
        adUnit: String,
        key: String,
        config: Any?,
        collapsible: Boolean,
        reload: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
    }
}
