/*
 * Forwards key-value pairs to androidx.core's bundleOf as a static call.
 */
package bundles

import android.os.Bundle

object BundleUtils {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
