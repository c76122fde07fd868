package common

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import quran.setting.translation.QuranEditionViewModel
import state.DownloadState

/**
 * The error path of an edition download (kind 1): the failure is logged and the download reported
 * as failed, so its progress ends and the user is told.
 */
class ErrorHandler(private val viewModel: QuranEditionViewModel, private val continuation: Any?, private val kind: Int) :
    suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        Logger.tree.tag(viewModel.TAG)
        Logger.tree.debug("downloadSurahDetails: $error")
        viewModel.downloadState.value = DownloadState.FAIL
    }
}
