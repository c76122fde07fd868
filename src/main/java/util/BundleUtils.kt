package util

import android.os.Bundle

/** androidx.core's bundleOf under the name the floating reminder calls it by. */
object BundleUtils {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
