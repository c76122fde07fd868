package app.handlers

import app.adbase.AdLogs
import app.adbase.AdUnit
import app.logging.LoggerHolder

/** Runs when a wait for [adUnit]'s ad is cancelled (the load timed out): logs it against [owner]'s tag. */
class AdCancelHandler(private val owner: AdLogs, private val adUnit: AdUnit) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        LoggerHolder.logger.setTag(owner.logTag).log("cancelled: ${adUnit.id}")
    }
}
