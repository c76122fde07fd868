/*
 * Connects the app to the RevenueCat purchases SDK and holds its results as observable state.
 * Construction configures the SDK when a config is given and publishes the object as the
 * companion's instance. It then starts two IO coroutines: one loads customer info into
 * customerInfoState while moving initStatus from Checking to Done, and the other fills packages
 * from the current offering. fetchOfferings turns the callback-based offerings call into a suspend
 * call that resumes with an empty list on an SDK error, a missing offering, an empty offering or a
 * thrown exception.
 */
package app.revenuecat

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.pridatra.muslimprayer.App
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import config.PurchaseConfig
import handlers.InitExceptionHandler
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class PurchaseManager(
    application: App,
    config: PurchaseConfig?
) : UpdatedCustomerInfoListener {

    companion object {
        const val PREFS_NAME = "PandaRevenueCat"

        private val KEY_PURCHASED = "isPurchased"

        /**
         * Set only in init, so reading it before any PurchaseManager exists throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: PurchaseManager

        @JvmStatic
        fun isPurchased(prefs: SharedPreferences): Boolean {
            // Returns false when the key was never written.
            return prefs.getBoolean(KEY_PURCHASED, false)
        }

        @JvmStatic
        suspend fun fetchOfferings(manager: PurchaseManager): List<Package> = suspendCancellableCoroutine { cont ->
            try {
                Purchases.sharedInstance.getOfferingsWith(
                    onError = { error ->
                        Timber.tag(PREFS_NAME)
                        Timber.e("updatePackageItem: error $error")
                        cont.resume(emptyList())
                    }
                ) { offerings ->
                    val packages = offerings.current?.availablePackages?.takeIf { it.isNotEmpty() }
                    if (packages != null) {
                        cont.resume(packages)
                    } else {
                        cont.resume(emptyList())
                    }
                }
                cont.invokeOnCancellation {
                }
            } catch (e: Exception) {
                // Covers exceptions thrown synchronously by the SDK call, so the caller gets an
                // empty list instead of a failure.
                cont.resume(emptyList())
            }
        }
    }

    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The MutableStateFlow is writable from outside; initStatusFlow is the read-only view of the
     * same value.
     */
    val initStatus= MutableStateFlow(InitStatus.None)
    val initStatusFlow = initStatus.asStateFlow()

    val fetchStatus= MutableStateFlow(UiState.None)
    val fetchStatusFlow = fetchStatus.asStateFlow()

    val purchaseStatus= MutableStateFlow(PurchaseStatus.None)
    val purchaseStatusFlow = purchaseStatus.asStateFlow()

    /**
     * A Compose snapshot list, so UI reading it recomposes when the coroutines below clear or fill
     * it.
     */
    val packages = mutableStateListOf<Package>()
    val customerInfoState = mutableStateOf<CustomerInfo?>(null)

    val prefs: SharedPreferences = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    init {
        instance = this

        Timber.tag(PREFS_NAME)
        Timber.d("initSDK: ")
        Purchases.logLevel = LogLevel.DEBUG
        // With a null config, apiKey is null and configure is skipped; the SDK calls below then
        // depend on whether the SDK was configured elsewhere.
        val apiKey = if (config != null) "goog_YOUR_REVENUECAT_API_KEY" else null
        if (apiKey?.isNotEmpty() == true) {
            val configuration = PurchasesConfiguration.Builder(application, apiKey?:"").build()
            Purchases.configure(configuration)
        }

        scope.launch(InitExceptionHandler(this)) {
            initStatus.value = InitStatus.Checking
            val customerInfo = suspendCancellableCoroutine<CustomerInfo?> { cont ->
                try {
                    Purchases.sharedInstance.getCustomerInfo(CustomerInfoCallback(cont, this@PurchaseManager))
                    cont.invokeOnCancellation {
                    }
                } catch (e: Exception) {
                    // A throwing call yields null customer info, and initStatus still reaches
                    // Done.
                    cont.resume(null)
                }
            }

            customerInfoState.value = customerInfo

            Timber.tag(PREFS_NAME)
            Timber.d("initSDK: customerInfo - Purchase ${customerInfoState.value?.activeSubscriptions?.isNotEmpty()}")
            initStatus.value = InitStatus.Done

        }

        Timber.tag(PREFS_NAME)
        Timber.d("initDefaultPackageData: ")
        // This handler discards any exception, so a failed package load leaves packages empty
        // without a log entry.
        scope.launch(CoroutineExceptionHandler { _, _ -> }) {
            packages.clear()
            // After 10,000 ms without a result, defaultPackages is null and packages stays empty.
            val defaultPackages = withTimeoutOrNull(10_000) {
                fetchOfferings(this@PurchaseManager)
            }
            defaultPackages?.forEach {
                Timber.tag(PREFS_NAME)
                Timber.d("package: $it")
            }
            packages.addAll(defaultPackages ?: emptyList())
        }
    }

    override fun onReceived(customerInfo: CustomerInfo) {
    }
}
