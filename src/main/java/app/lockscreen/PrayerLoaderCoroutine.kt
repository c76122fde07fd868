package app.lockscreen

import app.prayer.PrayerTimesCalculator
import com.pridatra.muslimprayer.domain.model.Prayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the Prayer on the IO dispatcher and stores it in the view model's state.
 */
suspend fun loadPrayer(viewModel: LockScreenViewModel) {
    // The Prayer is built off the main thread, and the state is written only after that work
    // returns.
    val result: Prayer = withContext(Dispatchers.IO) {
        // The next prayer at the last saved location; an empty list throws, which the launch's
        // error handler reports.
        val store = viewModel.preferenceStore()
        PrayerTimesCalculator.getUpcomingPrayers(store.getLastLatitude().toDouble(), store.getLastLongitude().toDouble()).first()
    }
    viewModel.state.value = result
}

/** The loader as LockScreenViewModel launches it (a suspend lambda over the view model). */
class PrayerLoaderCoroutine(
    private val viewModel: LockScreenViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadPrayer(viewModel)
}
