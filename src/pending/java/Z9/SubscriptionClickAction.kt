/*
 * Maps each tap on the subscription screen to an action chosen by kind. Kind 0 shows loading when
 * an offer is enabled and not dismissed, otherwise opens the VIP sheet or paywall. Kinds 1 and 2
 * open external terms and privacy pages. Kind 3 navigates to owned products, and kind 4 buys the
 * weekly plan. Any other kind falls back to the sheet or paywall. Both kind 4 and the fallback
 * clear loading first.
 */
package Z9

import android.content.Intent
import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import app.subscription.SubscriptionPlan
import com.pridatra.muslimprayer.R

class SubscriptionClickAction(private val fragment: SubscriptionListFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                if (fragment.stateHolder.isOfferEnabled() && !fragment.stateHolder.isOfferDismissed()) {
                    fragment.loading.value = true
                } else {
                    // isFO selects the VIP bottom sheet; without it the paywall opens.
                    if (fragment.viewModel.isFO) fragment.showEvent(ActionOnlyNavDirections(R.id.action_global_iapVipBottomSheet)) else fragment.openPaywall()
                }
            }
            1 -> {
                val context = fragment.requireContext()
                // Any failure to start a viewer, such as no app for the link, is caught, and the
                // tap then does nothing.
                try {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://app-terms.example/tos")))
                } catch (e: Exception) {
                }
            }
            2 -> {
                val context = fragment.requireContext()
                try {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://app-policy.example/privacy")))
                } catch (e: Exception) {
                }
            }
            3 -> fragment.navigate(R.id.action_subscriptionListFragment_to_myProductsFragment, null)
            4 -> {
                fragment.loading.value = false
                fragment.purchase(SubscriptionPlan.Weekly)
            }
            else -> {
                fragment.loading.value = false
                if (fragment.viewModel.isFO) fragment.showEvent(ActionOnlyNavDirections(R.id.action_global_iapVipBottomSheet)) else fragment.openPaywall()
            }
        }
    }
}
