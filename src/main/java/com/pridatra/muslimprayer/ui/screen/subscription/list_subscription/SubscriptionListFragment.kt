/*
 * Runs the store purchase for a subscription list screen. The plan prompt and the options popup in
 * Content() both hand a PackageType to purchase(), which maps it to a ProductType, finds that
 * product among the purchaseManager's packages and starts a RevenueCat purchase. purchase() sets
 * the shared purchase status to Buying and refuses to start while the status is Buying. Navigation
 * args pick the store label sent with the Firebase events and decide whether a reward flag is set
 * on destroy.
 */
package com.pridatra.muslimprayer.ui.screen.subscription.list_subscription

import analytics.logFirebaseEvent
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.revenuecat.PurchaseStatus
import com.facebook.internal.L_2
import com.pridatra.muslimprayer.R
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchaseWith
import common.loading
import common.toPackages
import dialogs.popupOptions
import listsubscription.SubscriptionListBaseFragment
import logging.Logger
import packages.PackageType
import paywall.ShowEditionPromptFn
import products.ProductType

class SubscriptionListFragment : SubscriptionListBaseFragment() {

    val args: SubscriptionListFragmentArgs by navArgs()

    fun purchase(packageType: PackageType) {
        // Repeat taps are dropped while a purchase runs; in this file only the error callback
        // moves the status off Buying.
        if (mainViewModel().purchaseManager.purchaseStatus.value == PurchaseStatus.Buying) return
        // Any other PackageType falls back to the Lifetime product.
        val productType: ProductType = when (packageType) {
            PackageType.Lifetime -> ProductType.Lifetime
            PackageType.Yearly -> ProductType.Yearly
            PackageType.Monthly -> ProductType.Monthly
            PackageType.Weekly -> ProductType.Weekly
            else -> ProductType.Lifetime
        }
        // Packages are matched by store product id, so an empty or not yet loaded package list
        // yields null and the pack_not_found message.
        val packageItem = mainViewModel().purchaseManager.packages.find { it.product.id == productType.productId }
        if (packageItem == null) showMessage(getString(R.string.pack_not_found)) else {
            val storeType = if (args.isFO) "Direct Store" else "Store"
            val bundle = bundleOf("iap_store_type" to storeType, "iap_name" to productType.productId)
            bundle.logFirebaseEvent("iap_screen_continue_clicked")
            val purchaseManager = mainViewModel().purchaseManager
            val activity = requireActivity()
            val onError: (String) -> Unit = { showMessage(it) }
            val onSuccess: () -> Unit = { findNavController().popBackStack() }
            // The status is set before the store call so the guard above rejects taps for the
            // whole purchase.
            purchaseManager.purchaseStatus.value = PurchaseStatus.Buying
            val logger = Logger.instance
            logger.tag("PandaRevenueCat")
            logger.d("purchaseWith: defaultOption ${packageItem.product.defaultOption}")
            logger.tag("PandaRevenueCat")
            logger.d("purchaseWith: defaultOption ${packageItem.product.subscriptionOptions}")
            packageItem.product.subscriptionOptions?.forEach { option ->
                val optionLogger = Logger.instance
                optionLogger.tag("PandaRevenueCat")
                optionLogger.d("purchaseWith: subscriptionOption $option")
            }
            // On error the status turns to Cancel and the store's message is shown. On success
            // this screen is popped.
            Purchases.sharedInstance.purchaseWith(
                PurchaseParams.Builder(activity, packageItem).build(),
                { error, _ -> purchaseManager.purchaseStatus.value = PurchaseStatus.Cancel; onError(error.message) },
                { _, _ -> onSuccess() }
            )
        }

    }

    @Composable
    override fun Content() {
        val packages = mainViewModel().purchaseManager.packages.toPackages()
        val selectedIndex = mainViewModel().selectedPlanIndex.intValue
        // The first callback opens the options popup and the fourth buys the PackageType that the
        // prompt passes back; the last three do nothing.
        ShowEditionPromptFn({ showPopup.value = true }, packages, selectedIndex, { purchase(it) }, { }, { }, { })
        loading(mainViewModel().purchaseManager.purchaseStatusFlow.collectAsState().value == PurchaseStatus.Buying, R.string.paywall_processing, null)
        val show = showPopup.value
        val options = mainViewModel().purchaseManager.packages.toPackages()
        // The last callback buys Weekly whatever option is shown; the one before it only hides the
        // popup.
        popupOptions(show, 0, options, { showPopup.value = false }, { purchase(PackageType.Weekly) })

    }

    override fun onSetupData() {
        L_2.r(this, mainViewModel().purchaseManager.purchaseStatusFlow) { }
    }

    override fun onResume() {
        super.onResume()
        // View setup runs again on every resume, not only the first time.
        onSetupViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        prefs().prefs.edit()?.putBoolean("endFirstSession", true)?.apply()
        val storeType = if (args.isFO) "Direct Store" else "Store"
        val bundle = bundleOf("iap_store_type" to storeType)
        bundle.logFirebaseEvent("iap_screen_viewed")
    }

    override fun onDestroy() {
        super.onDestroy()
        onRelease()
        val logger = Logger.instance
        logger.tag(TAG)
        logger.d("onDestroy: rewardAfterClose ${args.rewardAfterClose}")
        // The flag is set on any destroy once rewardAfterClose is true, whether the screen was
        // popped after a purchase or left another way.
        if (args.rewardAfterClose) mainViewModel().prefsSet(true)
    }

    /**
     * Kept as a fragment field, so the popup flag outlives recompositions and both the prompt and
     * popup callbacks can change it.
     */
    val showPopup = mutableStateOf(false)

}
