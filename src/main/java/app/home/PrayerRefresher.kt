/*
 * Recomputes the prayer list on Dispatchers.Default and swaps it into the view model's observable
 * list, then stamps currentTime.
 */
package app.home

import com.pridatra.muslimprayer.domain.model.Prayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrayerRefresher(private val viewModel: PrayerViewModel) {
    suspend fun refresh() {
        val kPrayers: List<Prayer> =
            withContext<List<Prayer>>(Dispatchers.Default) {
                PrayerListLoader(viewModel = viewModel).loadPrayers()
            }
        // Clearing and refilling keeps the same list instance, so its observers see the new items.
        viewModel.prayers.clear()
        viewModel.prayers.addAll(kPrayers)
        viewModel.currentTime.longValue = System.currentTimeMillis()
    }


}
