/*
 * Resolves the selected prayer on Dispatchers.Default, then writes it to viewModel.selectedPrayer
 * once back in the caller's context.
 */
package app.home

import com.pridatra.muslimprayer.domain.model.Prayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectedPrayerFetcher(private val viewModel: PrayerViewModel) {
    suspend fun fetch() {
        val updateSelectedPrayer: Prayer =
            withContext<Prayer>(Dispatchers.Default) {
                SelectedPrayerResolver(viewModel = viewModel).resolve()
            }
        viewModel.selectedPrayer.value = updateSelectedPrayer
    }


}
