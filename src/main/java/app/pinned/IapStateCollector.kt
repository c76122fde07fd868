/*
 * Reacts to a purchase status by its ordinal. Ordinal 2 only shows the unavailable toast. Ordinal
 * 3 shows that toast when no packages are loaded; otherwise it logs an iap_condition_click event
 * with the screen name and opens the purchase screen.
 */
package app.pinned

import app.revenuecat.PurchaseStatus
import app.util.AppUtils
import bundles.BundleUtils
import com.pridatra.muslimprayer.R

class IapStateCollector(val fragment: BaseFragment) {
    fun collect(state: PurchaseStatus) {
        when (state.ordinal) {
            2 -> {
                fragment.showToast(fragment.getString(R.string.purchase_unavailable))
                // Both handled ordinals set the status back to None, so later reads see None
                // rather than the handled status; all other ordinals leave it unchanged.
                fragment.viewModel.revenueCat.purchaseStatus.value = PurchaseStatus.None
            }

            3 -> {
                if (fragment.viewModel.revenueCat.packages.isEmpty()) {
                    fragment.showToast(fragment.getString(R.string.purchase_unavailable))
                } else {
                    AppUtils.logFirebaseEvent(
                        BundleUtils.bundleOf(kotlin.Pair("screen", fragment.screenName)),
                        "iap_condition_click"
                    )
                    fragment.navigateTo(R.id.fragmentIapNew, null)
                }
                fragment.viewModel.revenueCat.purchaseStatus.value = PurchaseStatus.None
            }
        }
    }
}
