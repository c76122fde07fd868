/*
 * Turns the purchases SDK's callback result into the value of a suspended coroutine: success
 * resumes with the customer info, an error is logged and resumes with null.
 */
package app.revenuecat

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import logging.LoggerHolder

/** Hands the customer info (or null on an error) back to the waiting start-up coroutine. */
class CustomerInfoCallback(
    val continuation: CancellableContinuation<CustomerInfo?>,
    val manager: PurchaseManager
) : ReceiveCustomerInfoCallback {
    override fun onReceived(customerInfo: CustomerInfo) {
        continuation.resume(customerInfo)
    }

    override fun onError(error: PurchasesError) {
        LoggerHolder.logger.tag(PurchaseManager.PREFS_NAME).logError("getCustomerInfo: $error")
        // Resuming with null instead of an exception lets the waiting coroutine go on without
        // catching anything.
        continuation.resume(null)
    }
}
