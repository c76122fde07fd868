/*
 * Builds the list of prayers shown for one day. It calculates times from the view model's date and
 * coordinates, then applies the marked flags saved for that epoch day. The result keeps the
 * calculated order and size.
 */
package app.home

import app.prayer.PrayerTimesCalculator
import com.pridatra.muslimprayer.domain.model.Prayer
import java.time.LocalDate

class PrayerListLoader(private val viewModel: PrayerViewModel) {

    suspend fun loadPrayers(): List<Prayer> {
        // epochDay counts days since 1970-01-01, so the default 0 yields that date.
        val date = LocalDate.ofEpochDay(viewModel.epochDay.longValue)
        val latitude = viewModel.latitude.doubleValue
        val longitude = viewModel.longitude.doubleValue

        PrayerTimesCalculator
        val model: List<Prayer> =
            PrayerTimesCalculator.calculatePrayers(
                latitude,
                longitude,
                date.dayOfMonth,
                date.monthValue,
                date.year,
            )
        val prayers = model.toList()
        val epoch = viewModel.epochDay.longValue
        val readByDate: List<Prayer> =
            viewModel.prayerRepository.loadPrayersByEpochDay(epoch)


        /* This code block attempting to identify the prayers which have been marked */
        if (readByDate.isEmpty())
            return prayers
        else {
            val kLists: MutableList<Prayer> =
                mutableListOf<Prayer>()
            var prayer2: Prayer
            var model2: Prayer?
            var intd = 0
            val size = prayers.size
            while (intd < size) {
                prayer2 = prayers.get(intd)
                // Matching is by type only, and the first stored prayer of a type wins. For
                // example, a calculated Fajr that is unmarked plus a stored Fajr that is marked
                // gives a marked Fajr. Types with no stored row keep the calculated flag.
                model2 = readByDate.find { it.type == prayer2.type }
                if (model2 != null)
                    prayer2 = prayer2.copy(isMarked = model2.isMarked)
                kLists.add(prayer2)
                intd++
            }

            return kLists
        }
    }


}
