/*
 * Drives MainActivity under Robolectric through the screens that Home's Qibla tab leads to, and
 * checks the navigation destination, saved preferences and what Compose exposes in its semantics
 * trees. openQibla seeds a returning user's preferences and location grant, builds the activity,
 * waits for the main menu and switches Home to the Qibla tab. openMosques first starts a
 * MosqueServer, stopping it straight away when up is false, and the @After hook stops whichever
 * server a test started. Screen content is read by walking every Compose root's unmerged semantics
 * tree for texts, MapMarkerKey markers and MapLineKey lines. Each idle advances the main looper by
 * one simulated second, so every wait is a bounded repeat loop.
 */
package com.pridatra.muslimprayer

import android.Manifest
import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.di.NearMosquesActionLambda
import app.home.HomeClickAction
import com.pridatra.muslimprayer.ui.screen.near_mosques.NearMosquesFragment
import mosqueserver.MosqueServer
import org.junit.After
import app.location.LocationTracker
import com.google.android.gms.maps.model.LatLng
import maps.MapLineKey
import maps.MapMarkerKey
import com.pridatra.muslimprayer.data.network.response.MosquesVenue
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
import com.pridatra.muslimprayer.ui.screen.home.compass.CompassMapFragment
import kotlin.math.abs
import navigation.SelectionMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The three screens Home's Qibla tab opens: compass themes, the Qibla map and the nearby mosques. */
@RunWith(RobolectricTestRunner::class)
class QiblaScreensTest {
    @Before
    fun restartComposeDispatcher() = ScreenReader.restartComposeDispatcher()

    /**
     * Set by openQibla, so every helper that reads activity or host must run after it.
     */
    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment

    /** A returning user at [lat], [long] with location granted, on Home's Qibla tab. */
    private fun openQibla(lat: Float, long: Float): HomeFragment {
        // commit() writes synchronously, so the values are on disk before MainActivity is built
        // and reads them at startup.
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("is_onboard_shown", false).putBoolean("isFirstPermission", false)
            .putFloat("LAST_LAT", lat).putFloat("LAST_LONG", long).commit()
        // Granted before the activity exists, so the first location check already sees both
        // permissions.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // Up to 20 idle passes, stopping early once the destination is mainMenuContainer. The loop
        // never fails by itself; if Home never appears, the cast on the next line throws.
        repeat(20) { if (host.navController.currentDestination?.id != R.id.mainMenuContainer) idle() }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // Switching the tab through its state holder; the idle lets Compose recompose to the Qibla
        // content.
        home.selectedTab.value = SelectionMode.QIBLA
        idle()
        return home
    }

    /**
     * Nullable so that stopServer does nothing for tests that never call openMosques.
     */
    private var server: MosqueServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    /** Opens the mosque list from the Qibla tab at [lat], [long] and waits for the search's answer ([up]: the server runs). */
    private fun openMosques(lat: Float, long: Float, up: Boolean = true): NearMosquesFragment {
        server = MosqueServer.start()
        // Starting and then stopping leaves the app's search with no server answering, which is
        // the failing path checked by failedSearchEndsLoadingWithNoMosques.
        if (!up) server!!.stop()
        val home = openQibla(lat, long)
        HomeClickAction(home, 4).invoke()
        idle()
        // The action's effect is pinned here: it must land on fmAllMosque.
        assertEquals(R.id.fmAllMosque, host.navController.currentDestination?.id)
        val list = host.childFragmentManager.primaryNavigationFragment as NearMosquesFragment
        // Idles while locationState stays true, at most 20 times. The three extra passes on the
        // next line let the answer reach the list.
        repeat(20) { if (list.viewModel2.locationState.value) idle() }
        repeat(3) { idle() }
        return list
    }

    /** Runs the pending layout pass (it composes a list's rows and places the map's markers). */
    private fun layOut() = ScreenReader.layOut(activity)

    private fun texts(): List<String> {
        layOut()
        return ScreenReader.texts(activity)
    }

    /** The stand-in map's markers (their nodes, and the places they stand for). */
    private fun markerNodes(): List<SemanticsNode> {
        // Depth-first pre-order over every root, so the list order is drawing-tree order. The
        // tests rely on it: the Kaaba marker comes before the user's.
        val found = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(MapMarkerKey) != null) found.add(node)
            node.children.forEach { walk(it) }
        }
        ScreenReader.composeRoots(activity.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return found
    }

    private fun markers(): List<LatLng> = markerNodes().map { it.config[MapMarkerKey] }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Finds the first node that matches in pre-order, then climbs to the nearest ancestor carrying
     * OnClick, because text and tags often sit on children of the clickable node. If nothing
     * matches, node stays null and the !! fails the test.
     */
    private fun click(matches: (SemanticsNode) -> Boolean) {
        var found: SemanticsNode? = null
        fun walk(node: SemanticsNode) {
            if (found == null && matches(node)) found = node
            node.children.forEach { walk(it) }
        }
        ScreenReader.composeRoots(activity.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        var node = found
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun pickedThemeIsSavedAndDrawnByHome() {
        val home = openQibla(21.5f, 39.2f)
        HomeClickAction(home, 3).invoke()
        idle()
        assertEquals(R.id.fmTheme, host.navController.currentDestination?.id)
        // The theme screen has to close back to the main menu after the pick, and save the choice
        // both in preferences and in the view model.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "compass_3" }
        assertEquals(R.id.mainMenuContainer, host.navController.currentDestination?.id)
        val prefs = activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
        assertEquals(3, prefs.getInt("COMPASS_ID", 0))
        assertEquals(3, home.homeViewModel.compass.value.id)
    }

    @Test
    fun mapShowsUserKaabaAndTheLineBetween() {
        val home = openQibla(21.45f, 39.9f)
        HomeClickAction(home, 22).invoke()
        idle()
        assertEquals(R.id.fmGoogleMap, host.navController.currentDestination?.id)
        val lines = ArrayList<List<LatLng>>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(MapLineKey)?.let { lines.add(it) }
            node.children.forEach { walk(it) }
        }
        ScreenReader.composeRoots(activity.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        // Built from the same floats stored by openQibla, so the float-to-double conversion
        // matches the app's marker exactly.
        val user = LatLng(21.45f.toDouble(), 39.9f.toDouble())
        assertEquals(listOf(LocationTracker.KAABA, user), markers())
        // Exactly one polyline, running from the user to the Kaaba.
        assertEquals(listOf(listOf(user, LocationTracker.KAABA)), lines)
        // The camera follows the heading: facing east, the Kaaba (west of the user) is drawn below them.
        (host.childFragmentManager.primaryNavigationFragment as CompassMapFragment).bearing.floatValue = 90f
        idle()
        layOut()
        // The destructuring takes the first two markers in semantics order (Kaaba, then user) and
        // fails if there are fewer than two.
        val (kaaba, me) = markerNodes().map { it.boundsInRoot.center }
        // Screen y grows downward. The Kaaba lies more below the user than to either side, which
        // means within 45 degrees of straight down.
        assertTrue(kaaba.y - me.y > abs(kaaba.x - me.x))
    }

    @Test
    fun mosquesWithinSixKilometresNearestFirstAndOnTheMap() {
        val list = openMosques(30.0444f, 31.2357f)
        val names = listOf("Al-Fajr Mosque", "Masjid Dar al-Salam", "Al-Huda Grand Mosque", "Masjid al-Rayyan")
        val texts = texts()
        // Two names that must not be shown are included in the filter, so their appearance or any
        // change in order breaks the equality with the four expected names.
        assertEquals(names, texts.filter { it in names + listOf("Al-Ihsan Mosque", "Dar al-Ilm School") })
        // Each row shows its distance; a tap opens the mosque's place in a maps app.
        val nearest = list.viewModel2.buffer.first() as MosquesVenue
        assertTrue(texts.any { it.endsWith(" km") })
        click { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == names[0] } == true }
        val place = "${nearest.location.lat},${nearest.location.lng}"
        // Expected form geo:lat,lng?q=lat,lng(name), with the name Uri-encoded.
        // nextStartedActivity consumes the intent that the tap recorded.
        assertEquals("geo:$place?q=$place(${android.net.Uri.encode(names[0])})", shadowOf(activity).nextStartedActivity.dataString)
        NearMosquesActionLambda(list, 1).invoke()
        idle()
        // The list action leads to nav_prayer_settings, and the markers below are read from that
        // screen.
        assertEquals(R.id.nav_prayer_settings, host.navController.currentDestination?.id)
        // The markers are the buffer's venues in buffer order, and there are exactly four of them.
        assertEquals(list.viewModel2.buffer.map { (it as MosquesVenue).let { v -> LatLng(v.location.lat, v.location.lng) } }, markers())
        assertEquals(4, markers().size)
    }

    @Test
    fun noMosquesNearShowsTheEmptyState() {
        openMosques(-40.0f, -20.0f)
        // A set comparison ignores order and repeats: the screen may only show the title and the
        // no-result text.
        assertEquals(setOf(activity.getString(R.string.near_mosques_title), activity.getString(R.string.no_result)), texts().toSet())
    }

    /** A search that fails (no server answers) ends the loading state through CoroutineErrorHandler and shows no mosques. */
    @Test
    fun failedSearchEndsLoadingWithNoMosques() {
        val list = openMosques(30.0444f, 31.2357f, up = false)
        assertEquals(false, list.viewModel2.locationState.value)
        assertEquals(true, texts().contains(activity.getString(R.string.no_result)))
    }
}
