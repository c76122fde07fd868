/*
 * Routes purchase results through one two-argument function whose behavior is picked by kind,
 * casting owner, callback and arguments per branch. Kind 0 records a finished subscription
 * purchase on the subscription list screen and logs an analytics event. Kind 1 handles a failed or
 * cancelled purchase for the purchase manager. Any other kind records success in preferences and
 * state, then forwards the same transaction and customer info to another PurchaseCallback. Each
 * caller must pass the owner, callback and argument types its kind expects, or a cast throws
 * ClassCastException.
 */
package Z9

import androidx.core.os.bundleOf
import app.home.HomeActionHandler
import app.iap.IapProduct
import app.prefs.PreferenceHelper
import app.revenuecat.PurchaseManager
import app.revenuecat.PurchaseStatus
import app.util.AppUtils
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import timber.log.Timber

class PurchaseCallback(private val kind: Int, private val owner: Any, private val callback: Any) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // The transaction may be null; the customer info is cast as non-null.
                val storeTransaction = first as StoreTransaction?
                val customerInfo = second as CustomerInfo
                val fragment = owner as SubscriptionListFragment
                Timber.tag(fragment.logTag)
                Timber.i("onBuySubscription: storeTransaction $storeTransaction")
                Timber.tag(fragment.logTag)
                Timber.i("onBuySubscription: customerInfo $customerInfo")
                // Completion is flagged on the state holder before the analytics event is sent.
                fragment.stateHolder.purchaseCompleted.value = true
                // Example: with isFO true the event's store type is "Direct Store", otherwise
                // "Store".
                val type = if (fragment.viewModel.isFO) "Direct Store" else "Store"
                val iapName = (callback as IapProduct).iapName()
                AppUtils.logFirebaseEvent(
                    bundleOf(
                        "iap_store_type" to type,
                        "iap_name" to iapName
                    ), "iap_screen_purchase_made"
                )
            }
            1 -> {
                val error = first as PurchasesError
                val userCancelled = second as Boolean
                // Cancellation and error differ only in log level; both then set status Cancel and
                // pass the error and flag to the handler.
                if (userCancelled) {
                    Timber.tag("AppRevenueCat")
                    Timber.w("purchaseWith: user cancel")
                } else {
                    Timber.tag("AppRevenueCat")
                    Timber.i("purchaseWith: onError - $error")
                }
                (owner as PurchaseManager).purchaseStatus.value = PurchaseStatus.Cancel
                (callback as HomeActionHandler).invoke(error, userCancelled)
            }
            else -> {
                val storeTransaction = first as StoreTransaction?
                val customerInfo = second as CustomerInfo
                Timber.tag("AppRevenueCat")
                Timber.i("purchaseWith: onSuccess($storeTransaction) - $customerInfo")
                val manager = owner as PurchaseManager
                val editor = manager.preferences.edit()
                // The purchased flag is written to preferences and applied asynchronously.
                PreferenceHelper.put(editor, "isPurchased" to true)
                editor.apply()
                // Customer info is stored before the status turns Success, then the chained
                // callback runs last.
                manager.customerInfoState.value = customerInfo
                manager.purchaseStatus.value = PurchaseStatus.Success
                (callback as PurchaseCallback).invoke(storeTransaction, customerInfo)
            }
        }
    }
}
