package splashbase

import android.os.Bundle
import app.ads.AdManager
import app.pinned.BaseFragment
import app.revenuecat.PurchaseManager

/**
 * Base of the splash screen: the purchases it checks, and two start hooks run once when the screen
 * is created (onPrimaryAction, then onSecondaryAction).
 */
abstract class HiltSplashFragment : BaseFragment() {
    fun purchase(): PurchaseManager = viewModel.revenueCat

    open fun onSecondaryAction() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPrimaryAction()
        onSecondaryAction()
    }

    /** Drops the ad loader's purchase callback, which holds this screen. */
    fun release() {
        AdManager.billingLoader.onPurchase = null
    }
}
