/*
 * Copies a Prayer's type, time, epoch day and marked flag into a PrayerEntity and inserts it
 * through the view model's repository.
 */
package app.home

import app.model.PrayerEntity
import com.pridatra.muslimprayer.domain.model.Prayer

class PrayerSaver(
    private val viewModel: PrayerViewModel,
    private val prayer: Prayer
) {

    suspend fun save() {
        val model: PrayerEntity =
            PrayerEntity(
                prayer.type,
                prayer.time,
                prayer.epochDay,
                prayer.isMarked
            )
        viewModel.prayerRepository.insert(model)
    }

}
