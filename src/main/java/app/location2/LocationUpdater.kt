/*
 * Applies each new Location by copying its coordinates into PrayerViewModel and saving them to
 * prefs, both as separate floats and as LocationLast JSON. It then refreshes the selected prayer
 * and the prayer list, and starts the address lookup through the single LocationFetcher.
 */
package app.location2

import android.location.Location
import androidx.lifecycle.lifecycleScope
import app.home.PrayerViewModel
import app.home.SelectedPrayerFetcher
import com.google.gson.Gson
import com.pridatra.muslimprayer.domain.model.LocationLast
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import kotlinx.coroutines.launch

class LocationUpdater(private val activity: MainActivity) : suspend (Location) -> Unit {

    /** One fetcher for all fixes, so a new lookup cancels the one before it. */
    private val locationFetcher = LocationFetcher(activity)

    override suspend operator fun invoke(location: Location) {
        (activity.viewModel.value as PrayerViewModel).latitude.doubleValue = location.latitude
        (activity.viewModel.value as PrayerViewModel).longitude.doubleValue = location.longitude
        // Stored as Float, so a value like 21.4224779 keeps only about seven significant digits,
        // while the view model keeps the full Double.
        activity.prefUtils.prefs.edit()?.putFloat("LAST_LAT", location.latitude.toFloat())?.apply()
        activity.prefUtils.prefs.edit()?.putFloat("LAST_LONG", location.longitude.toFloat())?.apply()
        val viewModel = activity.viewModel.value as PrayerViewModel
        viewModel.launch({ SelectedPrayerFetcher(viewModel).fetch() })
        (activity.viewModel.value as PrayerViewModel).reloadPrayers()
        val savedLocation = LocationLast(location.latitude, location.longitude)
        // If Gson throws, an empty string is saved under LOCATION_LAST instead.
        val locationJson = try {
            Gson().toJson(savedLocation)
        } catch (e: Exception) {
            ""
        }
        activity.prefUtils.prefs.edit()?.putString("LOCATION_LAST", locationJson)?.apply()
        // Runs last because the fetcher reads the coordinates set above and skips when both are
        // 0.0.
        activity.lifecycleScope.launch { locationFetcher.invoke(this) }
    }
}
