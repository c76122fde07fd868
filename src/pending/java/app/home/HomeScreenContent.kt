package app.home

import app.ads.banner.CrashReporter
import app.quran.QuranViewModel
import app.settings.ScreenState
import app.settings.SelectionMode
import app.compass.ui.SettingsScreens
import com.pridatra.muslimprayer.domain.model.Compass
import com.pridatra.muslimprayer.domain.model.Prayer
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment

/**
 * Draws one of two composable bodies chosen by kind: 0 is the tab bar with a banner below it, and
 * any other value is the full home screen. p1 must be a Y.n_2 and p2 a Number.
 */
class HomeScreenContent(
    private val fragment: HomeFragment,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Marker compared with each value read from L(). A callback is only built when the slot
        // still holds this marker.
        val empty = Y.m.a
        val fragment = fragment
        return when (kind) {
            0 -> {
                val composer = p1 as Y.n_2
                // Only the low two bits of p2 are tested. For example, p2 = 6 gives 6 and 3 = 2,
                // so when C() is also true just Q() runs and nothing is drawn.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Y.r_2).C()) {
                    (composer as Y.r_2).Q()
                } else {
                    // Layout node that stacks the tab bar above the banner
                    val modifier = k0.l.a
                    // The trailing 48 is passed unchanged. Its meaning is not worked out here.
                    val measurePolicy = G.D_2.a(G.n_2.i(0, k0.b_2.m), k0.b_2.p, composer, 48)
                    val composerImpl = composer as Y.r_2
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = B6.D0_2.A(composer, modifier)
                    val factory = J0.k_2.b
                    composerImpl.Z()
                    // Exactly one of m(factory) or i0() runs, and it always runs before the three
                    // R writes below.
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.i0()
                    }
                    Y.y_2.R(composer, measurePolicy, J0.k_2.e)
                    Y.y_2.R(composer, localMap, J0.k_2.d)
                    val setCompositeKeyHash = J0.k_2.f
                    // u runs when O is set, or when L() no longer equals the hash captured before
                    // Z().
                    if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                        androidx.fragment.app.a0_2.u(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    Y.y_2.R(composer, materializedModifier, J0.k_2.c)
                    // Throws ClassCastException if selectedTab holds anything other than a
                    // SelectionMode.
                    val selectedTab = fragment.selectedTab.value as SelectionMode
                    val isPrayerTab = composerImpl.i(fragment)
                    var prayerTabSetter = composerImpl.L()
                    // The handler is rebuilt and stored with f0 only when i(fragment) reports true
                    // or the slot is still empty. Otherwise the instance returned by L() is
                    // reused.
                    if (isPrayerTab || prayerTabSetter === empty) {
                        prayerTabSetter = HomeResultHandler(fragment, 1)
                        composerImpl.f0(prayerTabSetter)
                    }
                    // The cast to a one-argument function is unchecked for parameter types, so
                    // HomeResultHandler must accept the selected tab.
                    SettingsScreens.TabBar(selectedTab, prayerTabSetter as (Any?) -> Unit, composer, 0)
                    CrashReporter.Banner(
                        null,
                        "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzgyMzk0NDU0OTE=",
                        "YmFubmVyX2FsbA==",
                        null,
                        false,
                        false,
                        composer,
                        432,
                        57
                    )
                    // Runs after both TabBar and Banner, so both are emitted between the Z() call
                    // and this one.
                    composerImpl.q(true)
                }
                Unit
            }

            else -> {
                val composer = p1 as Y.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Y.r_2).C()) {
                    (composer as Y.r_2).Q()
                } else {
                    // All state is read before any callback slot is touched, so every value below
                    // comes from this same pass.
                    val am = fragment.getAppState().isEnabled()
                    // Throws if address holds null. reverseGeocode always stores "" instead of
                    // null.
                    val address = (fragment.getHomeViewModel().address.value as String)
                    val statusLocation = fragment.getHomeViewModel().statusLocation
                    val currentTime = fragment.getHomeViewModel().currentTime.g()
                    val latLong = fragment.getHomeViewModel().latLong
                    val tabSelected = fragment.selectedTab.value as SelectionMode
                    val currentPrayer = fragment.getHomeViewModel().currentPrayer.value as Prayer
                    // A null locationGranted value would throw here, since the cast is to a
                    // non-null Boolean.
                    val isLocationGranted = fragment.locationGranted.value as Boolean
                    val quran = fragment.prayerViewModel
                    // The lazy value is read once per field. All four casts expect a
                    // QuranViewModel and fail together if it is not one.
                    val contentType = (quran.value as QuranViewModel).contentType.value as ScreenState
                    val playerState = (quran.value as QuranViewModel).playerState.value as List<*>
                    val audioState = (quran.value as QuranViewModel).audioState.value as List<*>
                    val quranState = (quran.value as QuranViewModel).quranState.value as List<*>
                    val settings = fragment.getHomeViewModel().compass.value as Compass
                    val scrollOffset = fragment.scrollOffset.g()
                    val latitude = fragment.getHomeViewModel().latitude.g()
                    val longitude = fragment.getHomeViewModel().longitude.g()
                    val composerImpl = composer as Y.r_2
                    // Each of the following blocks repeats the same rule. A handler is rebuilt
                    // only when i(fragment) is true or its slot holds the empty marker. The order
                    // of these blocks must stay fixed, because each L() call reads the next slot
                    // in turn.
                    val changed1 = composerImpl.i(fragment)
                    var positiveConsumer = composerImpl.L()
                    if (changed1 || positiveConsumer === empty) {
                        // Kinds 2 to 5 of HomeResultHandler, kinds 0 to 4 of HomeActionHandler and
                        // kinds 3 to 23 of HomeClickAction each map to one HomeScreen callback.
                        // Reusing a kind number here would wire two callbacks to the same action.
                        positiveConsumer = HomeResultHandler(fragment, 2)
                        composerImpl.f0(positiveConsumer)
                    }
                    val changed2 = composerImpl.i(fragment)
                    var negativeConsumer = composerImpl.L()
                    if (changed2 || negativeConsumer === empty) {
                        negativeConsumer = HomeActionHandler(fragment, 0)
                        composerImpl.f0(negativeConsumer)
                    }
                    val changed3 = composerImpl.i(fragment)
                    var updatePrayerTime = composerImpl.L()
                    if (changed3 || updatePrayerTime === empty) {
                        updatePrayerTime = HomeActionHandler(fragment, 1)
                        composerImpl.f0(updatePrayerTime)
                    }
                    val changed4 = composerImpl.i(fragment)
                    var navigateToMosqueList = composerImpl.L()
                    if (changed4 || navigateToMosqueList === empty) {
                        navigateToMosqueList = HomeClickAction(fragment, 9)
                        composerImpl.f0(navigateToMosqueList)
                    }
                    val changed5 = composerImpl.i(fragment)
                    var navigateToMosqueService = composerImpl.L()
                    if (changed5 || navigateToMosqueService === empty) {
                        navigateToMosqueService = HomeClickAction(fragment, 10)
                        composerImpl.f0(navigateToMosqueService)
                    }
                    val changed6 = composerImpl.i(fragment)
                    var openMosqueInfo = composerImpl.L()
                    if (changed6 || openMosqueInfo === empty) {
                        openMosqueInfo = HomeClickAction(fragment, 11)
                        composerImpl.f0(openMosqueInfo)
                    }
                    val changed7 = composerImpl.i(fragment)
                    var openTestPrayFragment = composerImpl.L()
                    if (changed7 || openTestPrayFragment === empty) {
                        openTestPrayFragment = HomeClickAction(fragment, 12)
                        composerImpl.f0(openTestPrayFragment)
                    }
                    val changed8 = composerImpl.i(fragment)
                    var openMoreNearbyMosques = composerImpl.L()
                    if (changed8 || openMoreNearbyMosques === empty) {
                        openMoreNearbyMosques = HomeClickAction(fragment, 13)
                        composerImpl.f0(openMoreNearbyMosques)
                    }
                    val changed9 = composerImpl.i(fragment)
                    var onRefresh = composerImpl.L()
                    if (changed9 || onRefresh === empty) {
                        onRefresh = HomeResultHandler(fragment, 3)
                        composerImpl.f0(onRefresh)
                    }
                    val changed10 = composerImpl.i(fragment)
                    var onSelectedTab = composerImpl.L()
                    if (changed10 || onSelectedTab === empty) {
                        onSelectedTab = HomeResultHandler(fragment, 4)
                        composerImpl.f0(onSelectedTab)
                    }
                    val changed11 = composerImpl.i(fragment)
                    var openPrayerInfo = composerImpl.L()
                    if (changed11 || openPrayerInfo === empty) {
                        openPrayerInfo = HomeActionHandler(fragment, 2)
                        composerImpl.f0(openPrayerInfo)
                    }
                    val changed12 = composerImpl.i(fragment)
                    var fav = composerImpl.L()
                    if (changed12 || fav === empty) {
                        fav = HomeActionHandler(fragment, 3)
                        composerImpl.f0(fav)
                    }
                    val changed13 = composerImpl.i(fragment)
                    var select = composerImpl.L()
                    if (changed13 || select === empty) {
                        select = HomeActionHandler(fragment, 4)
                        composerImpl.f0(select)
                    }
                    val changed14 = composerImpl.i(fragment)
                    var audioSurah = composerImpl.L()
                    if (changed14 || audioSurah === empty) {
                        audioSurah = HomeClickAction(fragment, 19)
                        composerImpl.f0(audioSurah)
                    }
                    val changed15 = composerImpl.i(fragment)
                    var soundCheck = composerImpl.L()
                    if (changed15 || soundCheck === empty) {
                        soundCheck = HomeResultHandler(fragment, 5)
                        composerImpl.f0(soundCheck)
                    }
                    val changed16 = composerImpl.i(fragment)
                    var previousSurah = composerImpl.L()
                    if (changed16 || previousSurah === empty) {
                        previousSurah = HomeClickAction(fragment, 20)
                        composerImpl.f0(previousSurah)
                    }
                    val changed17 = composerImpl.i(fragment)
                    var nextSurah = composerImpl.L()
                    if (changed17 || nextSurah === empty) {
                        nextSurah = HomeClickAction(fragment, 21)
                        composerImpl.f0(nextSurah)
                    }
                    val changed18 = composerImpl.i(fragment)
                    var audioScreenBack = composerImpl.L()
                    if (changed18 || audioScreenBack === empty) {
                        audioScreenBack = HomeClickAction(fragment, 22)
                        composerImpl.f0(audioScreenBack)
                    }
                    val changed19 = composerImpl.i(fragment)
                    var toggleShowPlaylist = composerImpl.L()
                    if (changed19 || toggleShowPlaylist === empty) {
                        toggleShowPlaylist = HomeClickAction(fragment, 23)
                        composerImpl.f0(toggleShowPlaylist)
                    }
                    val changed20 = composerImpl.i(fragment)
                    var navigateToSettings = composerImpl.L()
                    if (changed20 || navigateToSettings === empty) {
                        navigateToSettings = HomeClickAction(fragment, 3)
                        composerImpl.f0(navigateToSettings)
                    }
                    val changed21 = composerImpl.i(fragment)
                    var navigateToSubscription = composerImpl.L()
                    if (changed21 || navigateToSubscription === empty) {
                        navigateToSubscription = HomeClickAction(fragment, 4)
                        composerImpl.f0(navigateToSubscription)
                    }
                    val changed22 = composerImpl.i(fragment)
                    var navigateToAbout = composerImpl.L()
                    if (changed22 || navigateToAbout === empty) {
                        navigateToAbout = HomeClickAction(fragment, 5)
                        composerImpl.f0(navigateToAbout)
                    }
                    val changed23 = composerImpl.i(fragment)
                    var navigateToDua = composerImpl.L()
                    if (changed23 || navigateToDua === empty) {
                        navigateToDua = HomeClickAction(fragment, 6)
                        composerImpl.f0(navigateToDua)
                    }
                    val changed24 = composerImpl.i(fragment)
                    var openLocationSettings = composerImpl.L()
                    if (changed24 || openLocationSettings === empty) {
                        openLocationSettings = HomeClickAction(fragment, 7)
                        composerImpl.f0(openLocationSettings)
                    }
                    val changed25 = composerImpl.i(fragment)
                    var navigateToAppSettings = composerImpl.L()
                    if (changed25 || navigateToAppSettings === empty) {
                        navigateToAppSettings = HomeClickAction(fragment, 8)
                        composerImpl.f0(navigateToAppSettings)
                    }
                    // Arguments are positional, so this order must match HomeScreen's parameters.
                    // isLocationGranted sits between previousSurah and nextSurah, and settings
                    // follows nextSurah. Each function-type cast leaves parameter types unchecked
                    // at runtime.
                    SettingsScreens.HomeScreen(
                        am,
                        tabSelected,
                        latLong,
                        statusLocation,
                        currentPrayer,
                        address,
                        currentTime,
                        contentType,
                        playerState,
                        audioState,
                        quranState,
                        positiveConsumer as (Any?) -> Unit,
                        negativeConsumer as (Any?, Any?) -> Unit,
                        updatePrayerTime as (Any?, Any?) -> Unit,
                        navigateToMosqueList as () -> Unit,
                        navigateToMosqueService as () -> Unit,
                        openMosqueInfo as () -> Unit,
                        openTestPrayFragment as () -> Unit,
                        openMoreNearbyMosques as () -> Unit,
                        onRefresh as (Any?) -> Unit,
                        onSelectedTab as (Any?) -> Unit,
                        openPrayerInfo as (Any?, Any?) -> Unit,
                        fav as (Any?, Any?) -> Unit,
                        select as (Any?, Any?) -> Unit,
                        audioSurah as () -> Unit,
                        soundCheck as (Any?) -> Unit,
                        previousSurah as () -> Unit,
                        isLocationGranted,
                        nextSurah as () -> Unit,
                        settings,
                        scrollOffset,
                        latitude,
                        longitude,
                        audioScreenBack as () -> Unit,
                        toggleShowPlaylist as () -> Unit,
                        navigateToSettings as () -> Unit,
                        navigateToSubscription as () -> Unit,
                        navigateToAbout as () -> Unit,
                        navigateToDua as () -> Unit,
                        openLocationSettings as () -> Unit,
                        navigateToAppSettings as () -> Unit,
                        composerImpl,
                        0,
                        0,
                        0,
                        0,
                        0
                    )
                }
                // Both branches return Unit, whether the body was skipped or drawn.
                Unit
            }
        }
    }
}
