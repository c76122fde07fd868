/*
 * Looks up an address for the coordinates held in PrayerViewModel and hands each result to
 * AddressUpdater, which stores it as the city and cancels the passed scope. The flow from
 * ReverseGeocoder is shared in the activity's lifecycleScope and collected only while the activity
 * is RESUMED. Each call cancels the previous collection job, so only the newest lookup can write
 * the city.
 */
package app.location2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.home.PrayerViewModel
import app.location.ReverseGeocoder
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class LocationFetcher(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    private var job: Job? = null

    override suspend operator fun invoke(scope: CoroutineScope) {
        val lastLat = (activity.viewModel.value as PrayerViewModel).latitude.doubleValue
        val viewModel = activity.viewModel.value as PrayerViewModel
        val lastLon = viewModel.longitude.doubleValue
        // Both coordinates at 0.0 count as no fix yet, and a non-empty city means no lookup is
        // needed, so either case returns before any job starts.
        if ((lastLat == 0.0 && lastLon == 0.0) || viewModel.city.value.length > 0) return

        val externalScope = activity.lifecycleScope
        val reverseGeocoder = ReverseGeocoder(activity, (activity.viewModel.value as PrayerViewModel).latitude.doubleValue, (activity.viewModel.value as PrayerViewModel).longitude.doubleValue)
        job?.cancel()
        // Replay 0 with WhileSubscribed runs the geocoder only while collected.
        job = channelFlow { reverseGeocoder.getAddressWithLatLng(this) }
            .shareIn(externalScope, SharingStarted.WhileSubscribed(), 0)
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.RESUMED)
            .onEach(AddressUpdater(activity, scope))
            .launchIn(activity.lifecycleScope)
    }
}
