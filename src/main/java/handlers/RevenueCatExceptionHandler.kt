package handlers

import app.revenuecat.PurchaseManager
import app.revenuecat.UiState
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.LoggerHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Logs a failed package refresh and marks the fetch finished, so a later click may try again. */
class RevenueCatExceptionHandler(val manager: PurchaseManager) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggerHolder.logger.tag(PurchaseManager.PREFS_NAME).logError("updatePackageData: $exception")
        manager.fetchStatus.value = UiState.Done
    }
}
