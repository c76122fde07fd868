package app.revenuecat

import Qd.b_2
import kotlinx.coroutines.withTimeoutOrNull

suspend fun PurchaseManager.refreshPackages() {

    fetchStatus.value = UiState.Fetching
    packages.clear()

    // On a 20-second timeout, packages stays empty but status still becomes Done.
    val newPackages = withTimeoutOrNull(20_000) {
        PurchaseManager.fetchOfferings(this@refreshPackages)
    }
    newPackages?.forEach {
        b_2.a.e(PurchaseManager.PREFS_NAME)
        b_2.a.a("package: $it")
    }

    newPackages?.let { packages.addAll(it) }

    fetchStatus.value = UiState.Done

}
