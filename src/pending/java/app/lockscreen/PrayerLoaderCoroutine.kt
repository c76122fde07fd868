package app.lockscreen

import com.pridatra.muslimprayer.domain.model.Prayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the Prayer on the IO dispatcher and stores it in the view model's state.
 */
suspend fun loadPrayer(viewModel: LockScreenViewModel) {
    // The Prayer is built off the main thread, and the state is written only after that work
    // returns.
    val result: Prayer = withContext(Dispatchers.IO) {
        PrayerInfoHolder.create(app = app.App.instance.app, appPreference = viewModel.prayerRepository.appPreference)
    }
    viewModel.state.value = result
}
