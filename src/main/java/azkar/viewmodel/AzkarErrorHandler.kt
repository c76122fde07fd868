package azkar.viewmodel

import continuation.BaseViewModel

internal class AzkarErrorHandler(
    private val kind: Int,
    private val error: Throwable,
    private val viewModel: BaseViewModel,
) {
    fun handle() {
        Qd.b_2.a.e(viewModel.TAG)
        // kind 0 logs as an azkar data failure, any other as a page name failure.
        if (kind == 0) {
            Qd.b_2.a.a("updateAzkarData: error: ${error.message}")
        } else {
            Qd.b_2.a.a("updatePageNameById: error: ${error.message}")
        }
    }
}
