/*
 * Lets code that holds a composer and change flags call two composables. Each static function
 * captures its arguments in a parameterless composable lambda, casts that lambda to a function of
 * (Composer, Int), and invokes it with the given composer. HomeScreen passes its screen state and
 * callbacks on to settingsScreen. TabBar passes the current mode and its callback on to
 * modeSelector. ScreenState gives the Quran list's content kinds their name in this package.
 */
package app.compass.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.pridatra.muslimprayer.domain.model.Compass
import com.pridatra.muslimprayer.domain.model.Prayer

/** The Quran list's content kinds, as this package names them. */
typealias ScreenState = app.state.ScreenState

/**
 * The compiled form in which app.home.HomeScreenContent calls this file's composables, with the
 * composer and change flags passed by hand: HomeScreen is [settingsScreen], TabBar is [modeSelector].
 */
object SettingsScreens {
    /**
     * None of changed to changed4 is read, because the lambda always receives 1 as its flag, so
     * the caller's change information never reaches settingsScreen. The arguments keep their order
     * when they are passed on, including onAction8 before onAction7.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun HomeScreen(
        enabled: Boolean,
        tab: SelectionMode,
        prayers: List<Prayer>,
        notifyTypes: List<String>,
        nextPrayer: Prayer,
        address: String,
        currentTime: Long,
        screenState: ScreenState,
        surahs: List<*>,
        favorites: List<*>,
        juzs: List<*>,
        onScreenState: (Any?) -> Unit,
        onNotifyToggle: (Any?, Any?) -> Unit,
        onPrayerUpdate: (Any?, Any?) -> Unit,
        onPremium: () -> Unit,
        onNextDay: () -> Unit,
        onPreviousDay: () -> Unit,
        onCalendar: () -> Unit,
        onReady: () -> Unit,
        onDiscover: (Any?) -> Unit,
        onSearch: (Any?) -> Unit,
        onFavorite: (Any?, Any?) -> Unit,
        onSurahOpen: (Any?, Any?) -> Unit,
        onSurahPlay: (Any?, Any?) -> Unit,
        onNextPrayer: () -> Unit,
        onPrayerSettings: (Any?) -> Unit,
        onQuranSettings: () -> Unit,
        locationGranted: Boolean,
        onRequestLocation: () -> Unit,
        compass: Compass,
        heading: Float,
        latitude: Double,
        longitude: Double,
        onAction1: () -> Unit,
        onAction2: () -> Unit,
        onAction3: () -> Unit,
        onAction4: () -> Unit,
        onAction5: () -> Unit,
        onAction6: () -> Unit,
        onAction8: () -> Unit,
        onAction7: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int,
        changed4: Int,
    ) {
        // The closure lets settingsScreen be called from an ordinary composable context. The cast
        // below relies on a parameterless composable lambda being a function of (Composer, Int) at
        // run time, and fails with a ClassCastException if it is not.
        val content: @Composable () -> Unit = {
            settingsScreen(
                enabled, tab, prayers, notifyTypes, nextPrayer, address, currentTime, screenState,
                surahs, favorites, juzs, onScreenState, onNotifyToggle, onPrayerUpdate, onPremium,
                onNextDay, onPreviousDay, onCalendar, onReady, onDiscover, onSearch, onFavorite,
                onSurahOpen, onSurahPlay, onNextPrayer, onPrayerSettings, onQuranSettings,
                locationGranted, onRequestLocation, compass, heading, latitude, longitude,
                onAction1, onAction2, onAction3, onAction4, onAction5, onAction6, onAction8, onAction7,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TabBar(currentMode: SelectionMode, onModeSelected: (Any?) -> Unit, composer: Composer, changed: Int) {
        // This follows the same pattern as HomeScreen: changed is not read, and the lambda is
        // invoked with 1 as its flag.
        val content: @Composable () -> Unit = { modeSelector(currentMode, onModeSelected) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
