package reporting

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The banner ad slot the screens place under their content, under the name they call it by. */
object CrashReporter {
    /**
     * A banner for the base64 [adUnitId] at [placement] ([size], [collapsible], [reload] are the
     * slot's options). No banner ad ever loads in this build (the ads SDK is a stand-in), so the
     * slot stays empty.
     */
    @Composable
    @JvmStatic
    fun Content(
        modifier: Modifier? = null,
        adUnitId: String,
        placement: String,
        size: Any?,
        collapsible: Boolean,
        reload: Boolean,
    ) {
        Box(modifier ?: Modifier)
    }
}
