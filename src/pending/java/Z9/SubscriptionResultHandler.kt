/*
 * Turns a purchase status into feedback on the subscription list screen and then resets it to None
 * so each result is acted on once. Success shows a confirmation message. Cancel shows an error and
 * queues the promotion screen, preceded by the VIP sheet when isFO is set. Other statuses are
 * ignored.
 */
package Z9

import androidx.navigation.ActionOnlyNavDirections
import app.revenuecat.PurchaseStatus
import com.pridatra.muslimprayer.R

class SubscriptionResultHandler(private val fragment: SubscriptionListFragment) {

    fun handle(result: PurchaseStatus) {
        when (result) {
            PurchaseStatus.Success -> {
                fragment.apply {
                    showMessage(getString(R.string.premium_purchase_successful))
                    stateHolder.purchaseManager.purchaseStatus.value = PurchaseStatus.None
                }
            }
            PurchaseStatus.Cancel -> {
                fragment.apply {
                    showMessage(getString(R.string.err_purchase_cancel))
                    // With isFO both events are queued in order: VIP sheet first, then promotion.
                    if (viewModel.isFO) {
                        showEvent(
                            ActionOnlyNavDirections(R.id.action_global_iapVipBottomSheet)
                        )
                        showEvent(
                            ActionOnlyNavDirections(R.id.action_global_to_appPromotionFragment)
                        )
                    } else {
                        showEvent(
                            ActionOnlyNavDirections(R.id.action_global_to_appPromotionFragment)
                        )
                    }
                    // The reset comes after the events are queued, matching the Success branch.
                    stateHolder.purchaseManager.purchaseStatus.value = PurchaseStatus.None

                }
            }
            else -> {}
        }
    }
}
