package app.home

import app.prayer.PrayerTimesCalculator
import com.pridatra.muslimprayer.domain.model.Prayer

/**
 * The prayer the Home screen points at: the next one still to come at the view model's location
 * (later today, else tomorrow's first); an empty Prayer when none is returned.
 */
class SelectedPrayerResolver(private val viewModel: PrayerViewModel) {
    fun resolve(): Prayer =
        PrayerTimesCalculator.getUpcomingPrayers(viewModel.latitude.doubleValue, viewModel.longitude.doubleValue)
            .firstOrNull() ?: Prayer()
}
