package app.di

import Qd.b_2
import app.calendar.events.ErrorViewModel
import app.download.LoadState
import app.home.PrayerViewModel
import app.initialization.InitViewModel
import continuation.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import quran.setting.translation.QuranEditionViewModel

// Handles a failed flow for the view model selected by switchId.
class CoroutineErrorHandler(
    private val owner: BaseViewModel,
    private val switchId: Int
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    /**
     * switchId picks the cast for owner, so it must match the owner's actual view model type or
     * the cast throws ClassCastException. Any id outside 0..3 falls to the PrayerViewModel branch.
     */
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        when (switchId) {
            0 -> {
                val viewModel = owner as LocationViewModel
                // Flipping locationState to false is what tells observers that the location init
                // failed. The logging below does not change any state.
                viewModel.locationState.value = false
                val logger = b_2.a
                logger.e(viewModel.TAG)
                logger.a("init fail " + error.message + ": ")
                error.printStackTrace()
                return Unit
            }

            1 -> {
                val logger2 = b_2.a
                val mViewModel = owner as QuranEditionViewModel
                logger2.e(mViewModel.TAG)
                logger2.a("downloadSurahDetails: fail " + error.message)
                error.printStackTrace()
                val downloadState = mViewModel.downloadState
                val ld = LoadState.FAIL
                // Setting FAIL lets observers of downloadState stop waiting on a download that
                // will never finish.
                downloadState.value = ld
                return Unit
            }

            2 -> {
                val logger3 = b_2.a
                logger3.e((owner as InitViewModel).TAG)
                logger3.a("init: fail " + error.message)
                error.printStackTrace()
                return Unit
            }

            3 -> {
                val logger4 = b_2.a
                // Cases 3 and above only log the message and leave view model state as it was.
                logger4.e((owner as ErrorViewModel).TAG)
                logger4.a("error: " + error.message)
                return Unit
            }

            else -> {
                val logger5 = b_2.a
                logger5.e((owner as PrayerViewModel).TAG)
                logger5.a("updatePrayer: error: " + error.message)
                return Unit
            }
        }
    }
}
