/*
 * Reloads the manager's packages on request: fetchStatus is Fetching while the list is cleared and
 * refilled, then Done, even if the 20-second fetch times out.
 */
package app.revenuecat

import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

suspend fun PurchaseManager.refreshPackages() {

    fetchStatus.value = UiState.Fetching
    packages.clear()

    val newPackages = withTimeoutOrNull(20_000) {
        PurchaseManager.fetchOfferings(this@refreshPackages)
    }
    newPackages?.forEach {
        Timber.tag(PurchaseManager.PREFS_NAME)
        Timber.d("package: $it")
    }

    newPackages?.let { packages.addAll(it) }

    fetchStatus.value = UiState.Done

}
