/*
 * Runs the home screen: Compose draws HomeScreenContent kind 0 as the bottom bar and kind 1 as the
 * body, each given this fragment, with HomeDialog visible while isReady is true. onAttach marks
 * the end of the first session, preloads an ad when any permission is missing and turns the stored
 * openHomeType into a selected tab. initActions builds the CompassListener and handles type 3 by
 * navigating away. Sensors are registered in onStart, removed in onStop, and the listener is
 * unregistered in onDestroyView. onResume reloads prayer times and refreshes the permission flags.
 */
package com.pridatra.muslimprayer.ui.screen.home

import android.Manifest
import android.content.Context
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads.AdManager
import com.facebook.appevents.m
import com.pridatra.muslimprayer.App
import app.callbacks.CompassCallback
import app.location.CompassListener
import app.location.LocationTracker
import dialog.HomeDialog
import home.BaseHomeFragment
import app.home.HomeScreenContent
import app.home.PrayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.SelectionMode
import app.ui.counter.PermissionKind
import app.quran.QuranViewModel
import app.state.AppState
import theme.appBackgroundColor
import com.pridatra.muslimprayer.R

class HomeFragment : BaseHomeFragment() {

    /**
     * Stays null until initActions runs; the lifecycle methods below use safe calls, so they do
     * nothing before then.
     */
    private var compassListener: CompassListener? = null

    /**
     * Activity-scoped, so every fragment of the host activity that asks for PrayerViewModel or
     * QuranViewModel this way gets the same instances.
     */
    val homeViewModel: PrayerViewModel by activityViewModels()
    val prayerViewModel: QuranViewModel by activityViewModels()
    private val premiumState: AppState by activityViewModels()

    /** The premium state the settings menu shows (HomeScreenContent). */
    fun getAppState(): AppState = premiumState

    /**
     * Starts on HOME; onAttach switches it to QIBLA or QURAN when a stored openHomeType asks for
     * it.
     */
    val selectedTab = mutableStateOf(SelectionMode.HOME)

    /**
     * Set to true by the CompassListener callback; drives HomeDialog's visibility.
     */
    val isReady: MutableState<Boolean> = mutableStateOf(false)

    val locationGranted = mutableStateOf(false)

    /**
     * Refreshed on every resume, together with locationGranted.
     */
    private val notificationGranted = mutableStateOf(false)

    val scrollOffset = mutableFloatStateOf(0f)

    @Composable
    override fun ShowComposeContent() {
        // The first commit's Home: kind 0 is the tab bar with the banner, kind 1 the selected tab.
        m.b(
            modifier = Modifier.fillMaxSize().background(appBackgroundColor(), RectangleShape),
            bottomBar = { HomeScreenContent(this@HomeFragment, 0).invoke(currentComposer, 0) },
        ) { paddingValues ->
            Box(Modifier.padding(paddingValues)) { HomeScreenContent(this@HomeFragment, 1).invoke(currentComposer, 0) }
        }
        // The first callback sets visibility to the value it is given; the other two only hide the
        // dialog.
        HomeDialog(
            isReady.value,
            { visible: Boolean -> isReady.value = visible },
            { isReady.value = false },
            { isReady.value = false },
        )
    }

    override fun initViewModels() {
        AdManager.adLoader.preload(App.instance)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Written on every attach, not only the first.
        prayer.prefs.edit()?.putBoolean("endFirstSession", true)?.apply()

        // Holds each permission kind still missing; when at least one is missing, an ad is
        // preloaded with the attach context.
        val type: MutableList<PermissionKind> = mutableListOf<PermissionKind>()

        if (!hasLocationPermission())
            type.add(PermissionKind.Location)
        if (!hasNotificationPermission())
            type.add(PermissionKind.Notification)
        if (!hasFullScreenPermission())
            type.add(PermissionKind.FullSrc)
        if (!Settings.canDrawOverlays(App.instance))
            type.add(PermissionKind.Floating)

        if (type.isNotEmpty()) {
            AdManager.adLoader.preload(context)
        }

        // The lock page's deep link (KEY_OPEN_FROM 21) hands the tab on as an argument, in the
        // codes FirstOpenFragment stores from a launch's extras.
        arguments?.takeIf { it.containsKey("KEY_OPEN_FROM") && it.containsKey("KEY_OPEN_FROM_LOCKSCREEN_TYPE") }?.let {
            // Copies the lock screen tab code into openHomeType, then removes it from the
            // arguments so a later attach with the same Bundle does not apply it again.
            prayer.setOpenHomeType(it.getInt("KEY_OPEN_FROM_LOCKSCREEN_TYPE"))
            it.remove("KEY_OPEN_FROM_LOCKSCREEN_TYPE")
        }
        // -1 means no request. For example, a stored 2 selects QURAN and is then reset to -1, so
        // the next attach keeps the user's tab. 3 is left for initActions, and other codes such as
        // 0 are reset without changing the tab.
        val openHomeType = prayer.prefs.getInt("openHomeType", -1)
        if (openHomeType != -1 && openHomeType != 3) {
            when (openHomeType) {
                1 -> {
                    selectedTab.value = SelectionMode.QIBLA
                }

                2 -> {
                    selectedTab.value = SelectionMode.QURAN
                }
            }
            prayer.setOpenHomeType(-1)
        }
    }

    override fun initActions() {
        // Id 19: CompassListener writes the azimuth, in degrees, to scrollOffset while the Qibla
        // tab is selected.
        compassListener = CompassListener(
            requireActivity(),
            CompassCallback(19, this),
            { isReady.value = true },
        )
        // Type 3 opens a separate destination instead of a home tab
        if (prayer.prefs.getInt("openHomeType", -1) == 3) {
            navigate(R.id.nav_home_separate, null)
            prayer.setOpenHomeType(-1)
        }
    }

    override fun initObservers() {
        // The collector body is empty. repeatOnLifecycle cancels the collection when the fragment
        // drops below STARTED and starts a new one on each return to STARTED.
        val block: suspend CoroutineScope.() -> Unit = {
            homeViewModel.prayerTimes.collect { }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the listener built in initActions; onStop has already removed its sensor
        // registrations.
        compassListener?.unregister()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so prayer times and permission flags pick up changes made while
        // the screen was paused.
        homeViewModel.reloadPrayers()
        locationGranted.value = hasLocationPermission()
        notificationGranted.value = hasNotificationPermission()
        // Below API 33 there is no runtime notification permission, so the granted path always
        // runs there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || hasPermission(Manifest.permission.POST_NOTIFICATIONS))
            onNotificationPermissionGranted()

    }

    override fun onStart() {
        super.onStart()
        // Each sensor that is null on this device is skipped. The accelerometer and magnetometer
        // use the GAME rate and the rotation vector the slower UI rate.
        compassListener?.let {
            it.accelerometer?.also { sensor ->
                it.sensorManager.registerListener(
                    it,
                    sensor,
                    SensorManager.SENSOR_DELAY_GAME
                )
            }
            it.magnetometer?.also { sensor ->
                it.sensorManager.registerListener(
                    it,
                    sensor,
                    SensorManager.SENSOR_DELAY_GAME
                )
            }
            it.rotationVector?.also { sensor ->
                it.sensorManager.registerListener(
                    it,
                    sensor,
                    SensorManager.SENSOR_DELAY_UI
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Removes this listener from every sensor registered in onStart, in one call.
        compassListener?.let { it.sensorManager.unregisterListener(it) }
    }

    override fun isStatusLight(): Boolean {
        return true
    }

    fun requestLocationPermission() {
        val location = LocationTracker.KAABA
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // From API 28, the single isLocationEnabled switch is read; on older versions either the
        // network or the GPS provider being on counts as enabled.
        val isGpsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationManager.isLocationEnabled
        } else {
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
        // With location services off, the dialog flag is raised instead and no permission request
        // is launched.
        if (!isGpsEnabled) {
            showLocationDialog.value = true
            return
        }
        permissionLauncher.launch(listOf(PermissionKind.Location))
    }

    companion object {
        /** Asks for location (HomeClickAction kinds 4, 21, 22 and 23 when it is missing). */
        @JvmStatic
        fun checkLocation(fragment: HomeFragment) = fragment.requestLocationPermission()

        /**
         * Returns the field named prayerViewModel, which holds the QuranViewModel.
         */
        @JvmStatic
        fun quranViewModelOf(fragment: HomeFragment): QuranViewModel = fragment.prayerViewModel
    }
}
