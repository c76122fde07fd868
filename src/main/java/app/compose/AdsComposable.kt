package app.compose

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ads3.AdSlot

/**
 * A native ad from [loader] in [layoutRes] (or [altLayoutRes]); until one has loaded, the
 * [placeholderRes] layout shows. The ad stand-in never loads, so the placeholder stays.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun AdsComposable(modifier: Modifier, loader: AdSlot, layoutRes: Int, altLayoutRes: Int, placeholderRes: Int) {
    AndroidView({ LayoutInflater.from(it).inflate(placeholderRes, null) }, modifier)
}
