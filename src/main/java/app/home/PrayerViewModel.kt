package app.home

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import continuation.BaseViewModel
import app.data.repository.PrayerRepository
import com.pridatra.muslimprayer.App
import app.actions.ActionLambda
import com.pridatra.muslimprayer.domain.model.Compass
import com.pridatra.muslimprayer.domain.model.Prayer
import java.time.format.DateTimeFormatter

class PrayerViewModel(
    val prayerRepository: PrayerRepository,
    val app: App
) : BaseViewModel() {

    /**
     * Coordinates start at 0.0, and the loader uses them as they are until they are replaced.
     */
    val latitude = mutableDoubleStateOf(0.0)

    val longitude = mutableDoubleStateOf(0.0)

    val city = mutableStateOf("")

    /**
     * Until set, 0 maps to 1970-01-01 through LocalDate.ofEpochDay in the loader.
     */
    val epochDay = mutableLongStateOf(0L)

    val selectedPrayer = mutableStateOf<Prayer?>(null)

    val prayers = mutableStateListOf<Prayer>()

    val markedPrayers = mutableStateListOf<Prayer>()

    val selectedTab = mutableIntStateOf(0)

    /**
     * Reads no state, so the 24-hour "HH:mm" formatter is built once.
     */
    val timeFormatter = derivedStateOf {
        DateTimeFormatter.ofPattern("HH:mm")
    }

    val pendingPrayers = mutableStateListOf<Prayer>()

    /** Names of the prayers whose reminder is on (TIMES_NOTIFY), as Home's bell toggles show them. */
    val statusLocation = mutableStateListOf<String>()

    /** When the shown prayers were last computed (epoch millis); PrayerRefresher sets it. */
    val currentTime = mutableLongStateOf(System.currentTimeMillis())

    /** The compass skin Home's Qibla tab draws: selectedTab holds its id (COMPASS_ID, CompassIdSaver). */
    val compass = derivedStateOf { ActionLambda(this, 17).invoke() as Compass }

    /** The prayers list as a flow: emits the list each time it is replaced. */
    val prayerTimes = snapshotFlow { prayers.toList() }


    init {
        statusLocation.addAll(preferenceStore().getNotifyTimes().map { it.name })
        selectedTab.intValue = preferenceStore().prefs.getInt("COMPASS_ID", 0)
        launch({
            LocationFetcherManager(
                this@PrayerViewModel
            ).fetch()
        })
        launch({
            PrayerInitializer(
                viewModel = this@PrayerViewModel
            ).initialize()
        }, { })
    }

    /**
     * Recomputes from the current epochDay and coordinates, so call it after changing either.
     */
    fun reloadPrayers() {
        launch({
            PrayerRefresher(
                viewModel = this@PrayerViewModel
            ).refresh()
        }, { })
    }

}
