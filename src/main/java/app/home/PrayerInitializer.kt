package app.home

import java.time.LocalDate

/** Starts the Home view model on today's date and loads that day's prayer times. */
class PrayerInitializer(private val viewModel: PrayerViewModel) {
    suspend fun initialize() {
        viewModel.epochDay.longValue = LocalDate.now().toEpochDay()
        PrayerRefresher(viewModel = viewModel).refresh()
    }
}
