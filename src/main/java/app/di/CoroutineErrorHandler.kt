/*
 * Routes a flow failure to one of five view model types chosen by switchId. It casts owner to that
 * type and logs the error message under the type's TAG. Cases 0 and 1 also push a failure value
 * into observable state, and cases 0 to 2 print the stack trace. Any id other than 0 to 3 falls to
 * the prayer branch. The owner must be of the type its id selects, or the cast throws
 * ClassCastException.
 */
package app.di

import app.calendar.events.ErrorViewModel
import app.download.LoadState
import app.home.PrayerViewModel
import app.initialization.InitViewModel
import continuation.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import quran.setting.translation.QuranEditionViewModel
import timber.log.Timber

// Handles a failed flow for the view model selected by switchId.
class CoroutineErrorHandler(
    private val owner: BaseViewModel,
    private val switchId: Int
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        // Timber.tag applies only to the next log call, so each tag call is followed directly by
        // its d call.
        when (switchId) {
            0 -> {
                val viewModel = owner as LocationViewModel
                viewModel.locationState.value = false
                Timber.tag(viewModel.TAG)
                Timber.d("init fail " + error.message + ": ")
                error.printStackTrace()
                return Unit
            }

            1 -> {
                val mViewModel = owner as QuranEditionViewModel
                Timber.tag(mViewModel.TAG)
                Timber.d("downloadSurahDetails: fail " + error.message)
                error.printStackTrace()
                val downloadState = mViewModel.downloadState
                val ld = LoadState.FAIL
                downloadState.value = ld
                return Unit
            }

            2 -> {
                Timber.tag((owner as InitViewModel).TAG)
                Timber.d("init: fail " + error.message)
                error.printStackTrace()
                return Unit
            }

            3 -> {
                Timber.tag((owner as ErrorViewModel).TAG)
                Timber.d("error: " + error.message)
                return Unit
            }

            else -> {
                Timber.tag((owner as PrayerViewModel).TAG)
                Timber.d("updatePrayer: error: " + error.message)
                return Unit
            }
        }
    }
}
