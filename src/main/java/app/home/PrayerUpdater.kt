/*
 * Saves one changed prayer on Dispatchers.Default, then replaces the entry of the same type in the
 * view model's prayer list.
 */
package app.home

import timber.log.Timber
import com.pridatra.muslimprayer.domain.model.Prayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrayerUpdater(
    private val viewModel: PrayerViewModel,
    private val prayer: Prayer
) {

    suspend fun update() {
        withContext(Dispatchers.Default) {
            PrayerSaver(viewModel, prayer).save()
        }
        val kLists: MutableList<Prayer> = viewModel.prayers.toMutableList()
        val index = kLists.indexOfFirst { it.type == prayer.type }
        // If no entry has that type, the list is rewritten unchanged, but the save has still
        // happened.
        if (index != -1) {
            kLists[index] = prayer.copy()
        }
        viewModel.prayers.clear()
        viewModel.prayers.addAll(kLists)
        Timber.tag(viewModel.TAG).d("updatePrayer: success")
    }


}
