package util

import android.os.Bundle
import androidx.core.os.bundleOf

/** androidx.core's bundleOf under the name the app calls it by. */
fun bundleOfPairs(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
