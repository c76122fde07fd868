package app.home

/**
 * Seeds the Home view model with the last saved location (LAST_LAT / LAST_LONG, written by
 * MainActivity's location updates), so prayer times can be computed before a new fix arrives.
 */
class LocationFetcherManager(private val viewModel: PrayerViewModel) {
    fun fetch() {
        val store = viewModel.preferenceStore()
        viewModel.latitude.doubleValue = store.getLastLatitude().toDouble()
        viewModel.longitude.doubleValue = store.getLastLongitude().toDouble()
    }
}
