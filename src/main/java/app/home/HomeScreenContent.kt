/*
 * Emits HomeFragment's Compose UI through direct composer calls. Both bodies first test the change
 * flags and may skip straight to the group end. The tab-bar body opens one layout node by hand and
 * sets its measure policy, locals, key hash and modifier. It then composes the tab bar and banner
 * inside that node before closing it. The full-screen body reads current state from the fragment,
 * homeViewModel and prayerViewModel, keeps one handler object per callback in the composer's
 * remembered slots, and passes everything positionally to SettingsScreens.HomeScreen.
 */
package app.home

import app.ads.banner.CrashReporter
import app.quran.QuranViewModel
import app.state.ScreenState
import navigation.SelectionMode
import app.compass.ui.SettingsScreens
import com.pridatra.muslimprayer.domain.model.Compass
import com.pridatra.muslimprayer.domain.model.Prayer
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Draws one of two composable bodies chosen by kind: 0 is the tab bar with a banner below it, and
 * any other value is the full home screen. p1 must be a Composer and p2 a Number.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class HomeScreenContent(
    private val fragment: HomeFragment,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // empty is used only as an identity check against rememberedValue(). A slot holding this
        // same object gets a freshly built handler, just as a changed fragment does.
        val empty = Y.m.a
        val fragment = fragment
        return when (kind) {
            0 -> {
                val composer = p1 as Y.Composer
                // Only the low two bits of p2 matter. p2 = 6 gives 6 and 3 = 2, so a skipping
                // composer jumps to the group end and keeps its last output. p2 = 1 gives 1, so
                // the body always runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Layout node that stacks the tab bar above the banner
                    val modifier = Modifier
                    // The measure policy uses a zero-gap vertical arrangement with start
                    // alignment; it and the materialized modifier are prepared before the node is
                    // opened.
                    val measurePolicy = G.D_2.a(Arrangement.spacedBy(0.dp, Alignment.CenterVertically), Alignment.Start, composer, 48)
                    val composerImpl = composer
                    val compoundKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = B6.D0_2.A(composer, modifier)
                    val factory = J0.k_2.b
                    // startReusableNode must be matched by the endNode at the end of this branch.
                    // While inserting, a new node is built from factory; otherwise the existing
                    // node is reused through useNode.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy and composition locals here, and the materialized
                    // modifier further down, are each applied to the current node with Y.y_2.R,
                    // whether it was just created or reused.
                    Y.y_2.R(composer, measurePolicy, J0.k_2.e)
                    Y.y_2.R(composer, localMap, J0.k_2.d)
                    val setCompositeKeyHash = J0.k_2.f
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from compoundKeyHash, so unchanged recompositions skip that write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                        androidx.fragment.app.a0_2.u(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    Y.y_2.R(composer, materializedModifier, J0.k_2.c)
                    // selectedTab must hold a SelectionMode, or this cast throws.
                    val selectedTab = fragment.selectedTab.value as SelectionMode
                    // isPrayerTab only records changed(fragment). Together with the empty check,
                    // it decides whether HomeResultHandler kind 1 is rebuilt or the remembered
                    // instance is reused.
                    val isPrayerTab = composerImpl.changed(fragment)
                    var prayerTabSetter = composerImpl.rememberedValue()
                    if (isPrayerTab || prayerTabSetter === empty) {
                        prayerTabSetter = HomeResultHandler(fragment, 1)
                        composerImpl.updateRememberedValue(prayerTabSetter)
                    }
                    // The remembered handler is cast to a one-argument function, so whatever
                    // occupies that slot must implement Function1.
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
                    // This closes the node opened by startReusableNode; the tab bar and banner
                    // composed in between become its children.
                    composerImpl.endNode()
                }
                Unit
            }

            else -> {
                val composer = p1 as Y.Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // All screen state is read here, during composition, and passed on as plain
                    // values. A null selectedPrayer becomes a default Prayer(). selectedTab must
                    // hold a SelectionMode and locationGranted a Boolean, or the casts throw.
                    val am = fragment.getAppState().isEnabled()
                    // reverseGeocode always stores "" instead of null.
                    val address = fragment.homeViewModel.city.value
                    val statusLocation = fragment.homeViewModel.statusLocation
                    val currentTime = fragment.homeViewModel.currentTime.longValue
                    val latLong = fragment.homeViewModel.prayers
                    val tabSelected = fragment.selectedTab.value as SelectionMode
                    val currentPrayer = fragment.homeViewModel.selectedPrayer.value ?: Prayer()
                    val isLocationGranted = fragment.locationGranted.value as Boolean
                    val quran = fragment.prayerViewModel
                    val contentType = quran.contentType.value
                    val playerState = quran.surahListState.value
                    val audioState = quran.audioState.value
                    val quranState = quran.quranState.value
                    val settings = fragment.homeViewModel.compass.value
                    val scrollOffset = fragment.scrollOffset.floatValue
                    val latitude = fragment.homeViewModel.latitude.doubleValue
                    val longitude = fragment.homeViewModel.longitude.doubleValue
                    val composerImpl = composer
                    // Every callback below follows the same pattern: changed(fragment), then
                    // rememberedValue(), then a rebuild plus updateRememberedValue when the
                    // fragment changed or the slot holds empty. The composer matches slots by
                    // position, so these blocks must run in the same order on every pass.
                    // Inserting, removing or reordering one shifts every later slot.
                    val changed1 = composerImpl.changed(fragment)
                    var positiveConsumer = composerImpl.rememberedValue()
                    if (changed1 || positiveConsumer === empty) {
                        positiveConsumer = HomeResultHandler(fragment, 2)
                        composerImpl.updateRememberedValue(positiveConsumer)
                    }
                    val changed2 = composerImpl.changed(fragment)
                    var negativeConsumer = composerImpl.rememberedValue()
                    if (changed2 || negativeConsumer === empty) {
                        // HomeActionHandler kind 0 launches NotifyToggleCoroutine on homeViewModel
                        // for the prayer's type; it is what HomeScreen receives as
                        // negativeConsumer.
                        negativeConsumer = HomeActionHandler(fragment, 0)
                        composerImpl.updateRememberedValue(negativeConsumer)
                    }
                    val changed3 = composerImpl.changed(fragment)
                    var updatePrayerTime = composerImpl.rememberedValue()
                    if (changed3 || updatePrayerTime === empty) {
                        // HomeActionHandler kind 1 copies the Prayer with isMarked set and hands
                        // the copy to PrayerUpdater.
                        updatePrayerTime = HomeActionHandler(fragment, 1)
                        composerImpl.updateRememberedValue(updatePrayerTime)
                    }
                    val changed4 = composerImpl.changed(fragment)
                    var navigateToMosqueList = composerImpl.rememberedValue()
                    if (changed4 || navigateToMosqueList === empty) {
                        // HomeClickAction kinds 9 to 13, in this order, fill the next five
                        // zero-argument slots.
                        navigateToMosqueList = HomeClickAction(fragment, 9)
                        composerImpl.updateRememberedValue(navigateToMosqueList)
                    }
                    val changed5 = composerImpl.changed(fragment)
                    var navigateToMosqueService = composerImpl.rememberedValue()
                    if (changed5 || navigateToMosqueService === empty) {
                        navigateToMosqueService = HomeClickAction(fragment, 10)
                        composerImpl.updateRememberedValue(navigateToMosqueService)
                    }
                    val changed6 = composerImpl.changed(fragment)
                    var openMosqueInfo = composerImpl.rememberedValue()
                    if (changed6 || openMosqueInfo === empty) {
                        openMosqueInfo = HomeClickAction(fragment, 11)
                        composerImpl.updateRememberedValue(openMosqueInfo)
                    }
                    val changed7 = composerImpl.changed(fragment)
                    var openTestPrayFragment = composerImpl.rememberedValue()
                    if (changed7 || openTestPrayFragment === empty) {
                        openTestPrayFragment = HomeClickAction(fragment, 12)
                        composerImpl.updateRememberedValue(openTestPrayFragment)
                    }
                    val changed8 = composerImpl.changed(fragment)
                    var openMoreNearbyMosques = composerImpl.rememberedValue()
                    if (changed8 || openMoreNearbyMosques === empty) {
                        openMoreNearbyMosques = HomeClickAction(fragment, 13)
                        composerImpl.updateRememberedValue(openMoreNearbyMosques)
                    }
                    val changed9 = composerImpl.changed(fragment)
                    var onRefresh = composerImpl.rememberedValue()
                    if (changed9 || onRefresh === empty) {
                        // HomeResultHandler kinds 3 and 4, and kind 5 further down, fill the
                        // one-argument onRefresh, onSelectedTab and soundCheck slots.
                        onRefresh = HomeResultHandler(fragment, 3)
                        composerImpl.updateRememberedValue(onRefresh)
                    }
                    val changed10 = composerImpl.changed(fragment)
                    var onSelectedTab = composerImpl.rememberedValue()
                    if (changed10 || onSelectedTab === empty) {
                        onSelectedTab = HomeResultHandler(fragment, 4)
                        composerImpl.updateRememberedValue(onSelectedTab)
                    }
                    val changed11 = composerImpl.changed(fragment)
                    var openPrayerInfo = composerImpl.rememberedValue()
                    if (changed11 || openPrayerInfo === empty) {
                        // HomeActionHandler kind 2 launches FavoriteToggler on the Quran view
                        // model with the surah's id; HomeScreen receives it as openPrayerInfo.
                        openPrayerInfo = HomeActionHandler(fragment, 2)
                        composerImpl.updateRememberedValue(openPrayerInfo)
                    }
                    val changed12 = composerImpl.changed(fragment)
                    var fav = composerImpl.rememberedValue()
                    if (changed12 || fav === empty) {
                        // Kind 3 tracks and logs the click, opens the surah on prayerViewModel,
                        // then requests an interstitial; it fills the fav slot.
                        fav = HomeActionHandler(fragment, 3)
                        composerImpl.updateRememberedValue(fav)
                    }
                    val changed13 = composerImpl.changed(fragment)
                    var select = composerImpl.rememberedValue()
                    if (changed13 || select === empty) {
                        // Kind 4 only requests an interstitial carrying a PriceOrAudioAction for
                        // the surah and ayah; it fills the select slot.
                        select = HomeActionHandler(fragment, 4)
                        composerImpl.updateRememberedValue(select)
                    }
                    val changed14 = composerImpl.changed(fragment)
                    var audioSurah = composerImpl.rememberedValue()
                    if (changed14 || audioSurah === empty) {
                        // HomeClickAction kinds 19 to 23, with soundCheck between 19 and 20, fill
                        // the zero-argument slots from audioSurah to toggleShowPlaylist. Kind 16
                        // is used by HomeActionHandler instead.
                        audioSurah = HomeClickAction(fragment, 19)
                        composerImpl.updateRememberedValue(audioSurah)
                    }
                    val changed15 = composerImpl.changed(fragment)
                    var soundCheck = composerImpl.rememberedValue()
                    if (changed15 || soundCheck === empty) {
                        soundCheck = HomeResultHandler(fragment, 5)
                        composerImpl.updateRememberedValue(soundCheck)
                    }
                    val changed16 = composerImpl.changed(fragment)
                    var previousSurah = composerImpl.rememberedValue()
                    if (changed16 || previousSurah === empty) {
                        previousSurah = HomeClickAction(fragment, 20)
                        composerImpl.updateRememberedValue(previousSurah)
                    }
                    val changed17 = composerImpl.changed(fragment)
                    var nextSurah = composerImpl.rememberedValue()
                    if (changed17 || nextSurah === empty) {
                        nextSurah = HomeClickAction(fragment, 21)
                        composerImpl.updateRememberedValue(nextSurah)
                    }
                    val changed18 = composerImpl.changed(fragment)
                    var audioScreenBack = composerImpl.rememberedValue()
                    if (changed18 || audioScreenBack === empty) {
                        audioScreenBack = HomeClickAction(fragment, 22)
                        composerImpl.updateRememberedValue(audioScreenBack)
                    }
                    val changed19 = composerImpl.changed(fragment)
                    var toggleShowPlaylist = composerImpl.rememberedValue()
                    if (changed19 || toggleShowPlaylist === empty) {
                        toggleShowPlaylist = HomeClickAction(fragment, 23)
                        composerImpl.updateRememberedValue(toggleShowPlaylist)
                    }
                    val changed20 = composerImpl.changed(fragment)
                    var navigateToSettings = composerImpl.rememberedValue()
                    if (changed20 || navigateToSettings === empty) {
                        // HomeClickAction kinds 3 to 8 fill the last six zero-argument slots, from
                        // navigateToSettings through navigateToAppSettings.
                        navigateToSettings = HomeClickAction(fragment, 3)
                        composerImpl.updateRememberedValue(navigateToSettings)
                    }
                    val changed21 = composerImpl.changed(fragment)
                    var navigateToSubscription = composerImpl.rememberedValue()
                    if (changed21 || navigateToSubscription === empty) {
                        navigateToSubscription = HomeClickAction(fragment, 4)
                        composerImpl.updateRememberedValue(navigateToSubscription)
                    }
                    val changed22 = composerImpl.changed(fragment)
                    var navigateToAbout = composerImpl.rememberedValue()
                    if (changed22 || navigateToAbout === empty) {
                        navigateToAbout = HomeClickAction(fragment, 5)
                        composerImpl.updateRememberedValue(navigateToAbout)
                    }
                    val changed23 = composerImpl.changed(fragment)
                    var navigateToDua = composerImpl.rememberedValue()
                    if (changed23 || navigateToDua === empty) {
                        navigateToDua = HomeClickAction(fragment, 6)
                        composerImpl.updateRememberedValue(navigateToDua)
                    }
                    val changed24 = composerImpl.changed(fragment)
                    var openLocationSettings = composerImpl.rememberedValue()
                    if (changed24 || openLocationSettings === empty) {
                        openLocationSettings = HomeClickAction(fragment, 7)
                        composerImpl.updateRememberedValue(openLocationSettings)
                    }
                    val changed25 = composerImpl.changed(fragment)
                    var navigateToAppSettings = composerImpl.rememberedValue()
                    if (changed25 || navigateToAppSettings === empty) {
                        navigateToAppSettings = HomeClickAction(fragment, 8)
                        composerImpl.updateRememberedValue(navigateToAppSettings)
                    }
                    // Arguments are positional and must follow HomeScreen's parameter order.
                    // isLocationGranted sits between previousSurah and nextSurah, and settings,
                    // scrollOffset, latitude and longitude sit between nextSurah and
                    // audioScreenBack. Each handler is cast to the arity of its slot.
                    // HomeActionHandler is a Function2 and appears only in two-argument slots, so
                    // moving any handler to a slot of another arity throws ClassCastException.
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
                // Both branches return Unit, whether they skipped or composed.
                Unit
            }
        }
    }
}
