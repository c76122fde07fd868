/*
 * Logs a failure under the given tag, with a message chosen by kind; init and play failures also
 * print the stack trace.
 */
package app.quran

import app.logging.LoggerHolder
import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying

// kind 0: init failure, 1: play failure, anything else: page name update failure
class QuranErrorHandler(private val kind: Int, private val tag: String) {
    suspend operator fun invoke(e: Throwable) {
        when (kind) {
            0 -> {
                LoggerHolder.logger.apply {
                    setTag(tag)
                    log("init: fail ${e.message}")
                }
                e.printStackTrace()
            }
            1 -> {
                // A play failure also clears the shared SurahPlaying flag, so it no longer reports
                // audio as playing.
                SurahPlaying.isPlaying = false
                LoggerHolder.logger.apply {
                    setTag(tag)
                    log("play: fail ${e.message}")
                }
                e.printStackTrace()
            }
            else -> {
                // Page name update failures are only logged, with no stack trace printed.
                LoggerHolder.logger.apply {
                    setTag(tag)
                    log("updatePageNameById: error: ${e.message}")
                }
            }
        }
    }
}
