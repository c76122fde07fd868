package bundle

import android.os.Bundle
import androidx.core.os.bundleOf

/** androidx.core's bundleOf under the name the shortcut code calls it by. */
object BundleUtils {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
