package viewmodel

import androidx.lifecycle.ViewModel
import app.revenuecat.PurchaseManager
import kotlinx.coroutines.flow.MutableStateFlow

/** State every screen shares (scoped to the activity): purchases and whether a search field is open. */
class ScreenViewModel : ViewModel() {
    val revenueCat: PurchaseManager = PurchaseManager.instance

    /** True while a screen's search field is open; the screen's own back handling then steps aside. */
    val searchOpen = MutableStateFlow(false)

    fun isPremium(): Boolean = PurchaseManager.isPurchased(revenueCat.prefs)

    fun hasPackageData(): Boolean = revenueCat.packages.isNotEmpty()

    /** The purchases, under the name the subscription list reads them by. */
    val purchaseManager: PurchaseManager get() = revenueCat

    /** The plan the subscription list outlines. */
    val selectedPlanIndex = androidx.compose.runtime.mutableIntStateOf(0)

    /** Set when the subscription list, opened for a reward, is closed (rewardAfterClose). */
    val rewardAfterClose = MutableStateFlow(false)

    fun prefsSet(value: Boolean) {
        rewardAfterClose.value = value
    }
}
