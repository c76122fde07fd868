package app.state

import app.revenuecat.PurchaseManager
import continuation.BaseViewModel

/**
 * A view model the DI graph builds with no dependencies (ModuleProvider id 2): the app's premium
 * state, which Home hands its settings menu (premium on: the premium card; off: the premium banner).
 */
class AppState : BaseViewModel() {
    /** True once premium is bought (the purchase record PurchaseManager keeps). */
    fun isEnabled(): Boolean = PurchaseManager.isPurchased(PurchaseManager.instance.prefs)
}
