package handlers

import app.revenuecat.InitStatus
import app.revenuecat.PurchaseManager
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.LoggerHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Logs a failed purchases start-up and marks it finished, so screens waiting on it go on unpaid. */
class InitExceptionHandler(val manager: PurchaseManager) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggerHolder.logger.tag(PurchaseManager.PREFS_NAME).logError("initSDK: $exception")
        manager.initStatus.value = InitStatus.Done
    }
}
