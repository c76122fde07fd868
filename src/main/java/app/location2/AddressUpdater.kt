package app.location2

import app.home.PrayerViewModel
import app.logging.LoggerHolder
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Receives a resolved address, stores it as the view model's city and cancels [scope].
 */
class AddressUpdater(
    private val activity: MainActivity,
    private val scope: CoroutineScope
) : suspend (String) -> Unit {

    override suspend fun invoke(address: String) {
        LoggerHolder.logger.tag(activity.screenName)
        LoggerHolder.logger.log("address: $address")
        (activity.viewModel.value as PrayerViewModel).city.value = address
        // This cancels the caller's scope only. The address flow itself is collected in the
        // activity's lifecycleScope.
        scope.cancel()
    }
}
