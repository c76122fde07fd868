/*
 * Logs a failed azkar load at debug level under the view model's tag, picking the message by kind:
 * 0 for the data update, anything else for the page-name update.
 */
package azkar.viewmodel

import continuation.BaseViewModel
import timber.log.Timber

internal class AzkarErrorHandler(
    private val kind: Int,
    private val error: Throwable,
    private val viewModel: BaseViewModel,
) {
    fun handle() {
        // Timber.tag applies only to the next log call, so it must stay directly before the d
        // call.
        Timber.tag(viewModel.TAG)
        if (kind == 0) {
            Timber.d("updateAzkarData: error: ${error.message}")
        } else {
            Timber.d("updatePageNameById: error: ${error.message}")
        }
    }
}
