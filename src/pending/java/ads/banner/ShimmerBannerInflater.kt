/*
 * Inflates the shimmer banner layout into its binding, with the same signature as generated
 * binding inflate functions.
 */
package ads.banner

import ads.R
import ads.databinding.ShimmerBannerBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout

object ShimmerBannerInflater : (LayoutInflater, ViewGroup?, Boolean) -> ShimmerBannerBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ShimmerBannerBinding {
        val view = inflater.inflate(R.layout.shimmer_banner, parent, false)
        if (attachToRoot) {
            // A null parent here makes the !! throw whenever attachToRoot is true.
            parent!!.addView(view)
        }
        return ShimmerBannerBinding(view as ShimmerFrameLayout)
    }
}
