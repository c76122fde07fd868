/*
 * Drives the main screen's tabs under Robolectric for a user whose last coordinates are saved, and
 * checks prayer times, the Qibla bearing and the Quran lists against values the tests work out
 * themselves. Every test except the no-location one goes through start. It seeds permissions and
 * preferences, builds MainActivity and steps the looper until navigation reaches the main menu,
 * then hands back the activity and its HomeFragment. The idle, await and clickText helpers share
 * the activity field, so each looper step ends with a layout pass. Prayer times are compared with
 * PrayerTimesCalculator for the same coordinates and date.
 */
package com.pridatra.muslimprayer

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.home.HomeActionHandler
import app.home.HomeClickAction
import app.prayer.PrayerTimesCalculator
import app.quran.ui.SearchBarController
import app.state.ScreenState
import com.pridatra.muslimprayer.domain.model.quran.Juz
import com.pridatra.muslimprayer.domain.model.quran.Surah
import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.Duration
import java.time.LocalDate
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/** Home's tabs for a returning user with a saved location: prayer times, Qibla, Quran list. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    /**
     * Runs before each test, ahead of any activity being built.
     */
    @Before
    fun restartComposeDispatcher() = ScreenReader.restartComposeDispatcher()

    /**
     * Opens the app on Home at (lat, lng) and returns the activity with the HomeFragment that
     * navigation shows.
     */
    private fun start(lat: Float, lng: Float): Pair<MainActivity, HomeFragment> {
        val app = RuntimeEnvironment.getApplication()
        // The permissions are granted before the activity exists, so its first checks already find
        // them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        // commit returns only after the write, so the flags and LAST_LAT/LAST_LONG are in place
        // when the activity is built below.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("is_onboard_shown", false).putBoolean("isFirstPermission", false)
            .putBoolean("showPermissionToday", false).putFloat("LAST_LAT", lat).putFloat("LAST_LONG", lng).commit()
        // The controller is kept in a field so a test can later drive the activity through pause,
        // stop and resume.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        this.activity = activity
        // single() throws unless exactly one NavHostFragment is attached.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // Steps the looper up to 20 times, one second each, until the destination is
        // mainMenuContainer; after it arrives the rest of the rounds do nothing. Arrival is not
        // asserted here, but the cast on the return line fails if Home is not the primary
        // fragment.
        repeat(20) { if (host.navController.currentDestination?.id != R.id.mainMenuContainer) idle() }
        // One more second of looper time and a layout, so Home's first load has run before the
        // test reads the screen.
        idle()
        return activity to host.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    /**
     * Null until start runs; countdownTicksAfterADayMoveAndAfterAReturn uses it to take the
     * activity away and back.
     */
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** The platform geocoder of a phone with a geocoding service: it names the place a test sets. */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        /**
         * Overrides only the listener form of getFromLocation and answers at once on the calling
         * thread: a one-element list with place, or an empty list when place is null.
         */
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, max: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(listOfNotNull(place))

        /**
         * The test sets place before starting the activity, and the shadow reads it on every call.
         */
        companion object {
            var place: Address? = null
        }
    }

    @Test
    @Config(shadows = [PlaceGeocoder::class])
    fun prayerTabShowsTheDaysTimesForThePlaceAndMovesDays() {
        // The whole flow runs once per place, each with a new activity from start.
        for ((lat, lng, city) in listOf(Triple(21.4225f, 39.8262f, "Makkah"), Triple(59.91f, 10.75f, "Oslo"))) {
            val app = RuntimeEnvironment.getApplication()
            // The header is expected to join adminArea and countryName, which gives "Makkah,
            // Earth" and "Oslo, Earth" for the await below.
            PlaceGeocoder.place = Address(Locale.US).apply { adminArea = city; countryName = "Earth" }
            val (activity, home) = start(lat, lng)
            // A GPS fix at the same coordinates reaches the app's location listeners, so the place
            // it geocodes matches the saved one.
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
                Location(LocationManager.GPS_PROVIDER).apply { latitude = lat.toDouble(); longitude = lng.toDouble() })
            await { ScreenReader.texts(activity).contains("$city, Earth") }
            val today = LocalDate.now()
            val expected = PrayerTimesCalculator.calculatePrayers(lat.toDouble(), lng.toDouble(), today.dayOfMonth, today.monthValue, today.year)
            assertEquals(6, expected.size)
            // Waits for all six times together, then the loop below checks each one so a failure
            // names the missing time.
            await { ScreenReader.texts(activity).containsAll(expected.map { it.timeStr() }) }
            var texts = ScreenReader.texts(activity)
            for (prayer in expected) {
                assertTrue("${prayer.timeStr()} in $texts", texts.contains(prayer.timeStr()))
                assertTrue(texts.contains(activity.getString(prayer.type.title)))
            }
            // selectedPrayer is filled asynchronously after the times load.
            await { home.homeViewModel.selectedPrayer.value != null }
            val next = home.homeViewModel.selectedPrayer.value!!
            texts = ScreenReader.texts(activity)
            // The prefix comes from home_next_prayer with an empty countdown, trimmed, so the
            // check matches whatever countdown follows the name.
            assertTrue("next prayer in $texts", texts.any { it.startsWith(activity.getString(R.string.home_next_prayer, activity.getString(next.type.title), "").trim()) })
            val asr = home.homeViewModel.prayers.single { it.type.name == "ASR" }
            HomeActionHandler(home, 0).invoke(asr, false) // Asr's reminder switch
            // Turning Asr off must drop "ASR" from statusLocation and from the saved notify times.
            await { !home.homeViewModel.statusLocation.contains("ASR") }
            assertFalse(home.prefUtils.getNotifyTimes().any { it.name == "ASR" })
            HomeClickAction(home, 10).invoke() // the day-after arrow
            val tomorrow = today.plusDays(1)
            // LocalDate.toString gives the ISO year-month-day form, and that is the text the
            // screen is expected to show for the new day.
            await { ScreenReader.texts(activity).contains(tomorrow.toString()) }
            texts = ScreenReader.texts(activity)
            assertTrue(texts.contains(tomorrow.toString()))
            // plusDays has already rolled the month and year over where needed, so tomorrow's
            // parts go straight into the calculator.
            val expectedTomorrow = PrayerTimesCalculator.calculatePrayers(lat.toDouble(), lng.toDouble(), tomorrow.dayOfMonth, tomorrow.monthValue, tomorrow.year)
            assertTrue(texts.containsAll(expectedTomorrow.map { it.timeStr() }))
        }
    }

    /**
     * No coordinates are saved and no location permission is granted, so Home has no place to
     * show.
     */
    @Test
    fun withoutLocationHomeAsksForIt() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("is_onboard_shown", false).putBoolean("isFirstPermission", false)
            .putBoolean("showPermissionToday", false).commit()
        // This activity is not kept in controller; only the activity field is set, so idle can lay
        // it out.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        this.activity = activity
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        repeat(20) { if (host.navController.currentDestination?.id != R.id.mainMenuContainer) idle() }
        // awaitText runs idle between its checks until the location-needed text appears.
        ScreenReader.awaitText(activity, activity.getString(R.string.text_location_needed)) { idle() }
        assertTrue(ScreenReader.texts(activity).contains(activity.getString(R.string.text_location_needed)))
        clickText(activity, activity.getString(R.string.text_allow_location))
        // lastRequestedPermission holds the latest requestPermissions call, so tapping allow must
        // have asked for fine location.
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    @Test
    fun qiblaTabShowsBearingDistanceAndTurnsWithTheSensors() {
        // Both sensors are registered before start, so the Qibla screen finds them when it looks
        // them up.
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { sensors.addSensor(it) }
        val (activity, home) = start(51.5074f, -0.1278f)
        clickText(activity, activity.getString(R.string.text_qibla))
        // Lines below compute the initial great-circle bearing from London to (21.4225, 39.8262):
        // atan2(sin Δλ·cos φ2, cos φ1·sin φ2 − sin φ1·cos φ2·cos Δλ), shifted into 0..360 by +360
        // then % 360. For these inputs atan2 gives about 119°, and that stays 119 after rounding.
        val lat = Math.toRadians(51.5074f.toDouble())
        val dLng = Math.toRadians(39.8262 - (-0.1278f).toDouble())
        val k = Math.toRadians(21.4225)
        val bearing = ((Math.toDegrees(atan2(sin(dLng) * cos(k), cos(lat) * sin(k) - sin(lat) * cos(k) * cos(dLng))) + 360) % 360).roundToInt()
        // Gravity lies all on z, and the horizontal field is (−20·sin h, 20·cos h). At h = 0 the
        // field points along +y, the phone's top, and at h = 90 it is (−20, 0). The −40 is the
        // field's vertical part.
        fun face(heading: Double) { // the phone lies flat, its top toward [heading] degrees from magnetic north
            val h = Math.toRadians(heading)
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.8f)).build())
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, floatArrayOf((-20 * sin(h)).toFloat(), (20 * cos(h)).toFloat(), -40f)).build())
            // Sends the events through the main looper and lays out, so the screen reflects the
            // new heading.
            idle()
        }
        face(0.0)
        var texts = ScreenReader.texts(activity)
        assertTrue("$bearing° in $texts", texts.contains("$bearing°"))
        // London to Makkah is roughly 4,800 km, so the distance text starts with "4," as the
        // thousands separator.
        assertTrue(texts.any { it.endsWith(" km") && it.startsWith("4,") })
        // Facing magnetic north, the direction lies the whole bearing clockwise, so the hint is to
        // turn right by that many degrees.
        assertTrue(texts.contains(activity.getString(R.string.qibla_turn_right, bearing, "°")))
        face(90.0)
        // Checks that scrollOffset follows the heading, to within half a degree.
        assertEquals(90f, home.scrollOffset.floatValue, 0.5f)
        face(bearing.toDouble())
        texts = ScreenReader.texts(activity)
        assertTrue(texts.contains(activity.getString(R.string.qibla_aligned)))
    }

    @Test
    fun quranTabListsSearchesAndKeepsFavourites() {
        // var, because both values are swapped for a new activity after the restart below.
        var (activity, home) = start(21.4225f, 39.8262f)
        clickText(activity, activity.getString(R.string.text_quran))
        // The Quran has 114 surahs, so this waits for the full list.
        await { home.prayerViewModel.surahListState.value.size == 114 }
        assertTrue(ScreenReader.texts(activity).toString(), ScreenReader.texts(activity).any { it.startsWith("Al-Faatiha") })
        // A number query finds the surah with that number, here 36.
        home.prayerViewModel.searchQuery.value = "36"
        idle()
        assertTrue(ScreenReader.texts(activity).any { it.startsWith("Yaseen") })
        assertEquals(listOf("Yaseen"), home.prayerViewModel.surahListState.value.filterIsInstance<Surah>().map { it.englishName })
        // A name query matches part of the transliterated name, so "baqara" finds surah 2.
        home.prayerViewModel.searchQuery.value = "baqara"
        idle()
        assertEquals(listOf(2), home.prayerViewModel.surahListState.value.filterIsInstance<Surah>().map { it.id })
        val baqara = home.prayerViewModel.surahListState.value.filterIsInstance<Surah>().single()
        HomeActionHandler(home, 2).invoke(baqara, true) // the heart of its row
        idle()
        assertEquals(3, home.prayerViewModel.quranState.value.size) // the juz parts of that surah
        // The query is cleared before switching tabs, so the juz list is not filtered.
        home.prayerViewModel.searchQuery.value = ""
        clickText(activity, activity.getString(R.string.home_juz_tab))
        assertEquals(ScreenState.JUZ, home.prayerViewModel.contentType.value)
        assertTrue(ScreenReader.texts(activity).contains(activity.getString(R.string.surah_list_juz, 1)))
        // All 30 juz must appear among the entries.
        assertEquals(30, home.prayerViewModel.quranState.value.filterIsInstance<Juz>().map { it.juz }.distinct().size)
        // The second start builds a new activity and HomeFragment, so the favourite checked at the
        // end has to outlast the first activity.
        activity.finish()
        val restarted = start(21.4225f, 39.8262f)
        activity = restarted.first
        home = restarted.second
        clickText(activity, activity.getString(R.string.text_quran))
        clickText(activity, activity.getString(R.string.home_favorite_tab))
        // The favourites list loads asynchronously after its tab opens.
        await { home.prayerViewModel.audioState.value.isNotEmpty() }
        assertEquals(listOf(2), home.prayerViewModel.audioState.value.filterIsInstance<Surah>().map { it.id })
    }

    /** The next prayer's countdown ticks (h:m:s, a second less each second) on a start, after a day moved and back, and after a return. */
    @Test
    fun countdownTicksAfterADayMoveAndAfterAReturn() {
        val (activity, home) = start(21.4225f, 39.8262f)
        await { home.homeViewModel.selectedPrayer.value != null }
        // Unlike the prefix in the first test this one is not trimmed, so removePrefix leaves only
        // the h:m:s countdown.
        val prefix = activity.getString(R.string.home_next_prayer, activity.getString(home.homeViewModel.selectedPrayer.value!!.type.title), "")
        // single fails if the countdown line is missing or appears twice.
        fun countdown() = ScreenReader.texts(activity).single { it.startsWith(prefix) }.removePrefix(prefix)
        fun assertTicks() {
            // Waits until the countdown has the h:m:s form before taking the first reading.
            await { countdown().matches(Regex("\\d+:\\d+:\\d+")) }
            val shown = countdown()
            Thread.sleep(1_000) // the countdown reads the wall clock
            idle()
            assertTrue("$shown, then ${countdown()}", countdown() != shown && countdown().matches(Regex("\\d+:\\d+:\\d+")))
        }
        // Runs action and waits until currentTime changes from its value before the action, taken
        // as the sign that Home has reloaded.
        fun reloaded(action: () -> Unit) {
            val loadedAt = home.homeViewModel.currentTime.longValue
            action()
            await { home.homeViewModel.currentTime.longValue != loadedAt }
        }
        assertTicks()
        reloaded { HomeClickAction(home, 10).invoke() } // the day after
        reloaded { HomeClickAction(home, 11).invoke() } // and back
        assertTicks()
        // Takes the activity through the full lifecycle, away and back, on the controller saved by
        // start.
        reloaded { controller!!.pause().stop().restart().start().resume() } // away and back
        assertTicks()
    }

    /** Each juz heading's text stands out from its bar (contrast at least 3:1 in the drawn screen). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun juzHeadingsReadOnTheirBars() {
        // The tests use the native graphics mode because the pixel checks below need a real
        // drawing.
        val (activity, home) = start(21.4225f, 39.8262f)
        clickText(activity, activity.getString(R.string.text_quran))
        await { home.prayerViewModel.surahListState.value.size == 114 }
        clickText(activity, activity.getString(R.string.home_juz_tab))
        val heading = activity.getString(R.string.surah_list_juz, 1)
        // The heading's bounds in the window are the area whose pixels are checked.
        val bounds = ScreenReader.nodeWithText(ScreenReader.composeRoots(activity.window.decorView), heading)!!.boundsInWindow
        val view = activity.window.decorView
        // Draws the whole window into an ARGB bitmap, so getPixel reads the colours as drawn.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Relative luminance of an sRGB colour: each channel is scaled to 0..1 and linearised,
        // then weighted 0.2126, 0.7152 and 0.0722. White gives 1.0 and black gives 0.
        fun luminance(c: Int) = listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
            .let { (r, g, b) -> 0.2126 * r + 0.7152 * g + 0.0722 * b }
        // The bar's colour is sampled 2 px inside the heading's top-left corner, a point taken to
        // show the background and not a glyph.
        val bar = luminance(bitmap.getPixel(bounds.left.toInt() + 2, bounds.top.toInt() + 2))
        // Starts at 1.0, the ratio of two equal colours, so a box drawn only in the bar's colour
        // fails.
        var contrast = 1.0
        // Keeps the highest ratio (lighter + 0.05) / (darker + 0.05) of any pixel against the bar.
        // White on black gives 1.05 / 0.05 = 21, and the test needs at least 3.
        for (x in bounds.left.toInt() until bounds.right.toInt()) for (y in bounds.top.toInt() until bounds.bottom.toInt()) {
            val l = luminance(bitmap.getPixel(x, y))
            contrast = maxOf(contrast, (maxOf(l, bar) + 0.05) / (minOf(l, bar) + 0.05))
        }
        assertTrue("contrast $contrast", contrast >= 3.0)
    }

    /**
     * The Quran tab offers the surah last read (saved as LAST_QURAN_SURAH), when it was read, and a
     * tap opens the reader at its ayah; its settings row opens the Quran settings.
     */
    @Test
    fun quranTabOffersTheLastReadSurahAndTheQuranSettings() {
        val app = RuntimeEnvironment.getApplication()
        // lastRead is in epoch milliseconds, with 3,600,000 ms to the hour.
        val twoHoursAgo = System.currentTimeMillis() - 2 * 3_600_000L
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putString("LAST_QURAN_SURAH", "{\"surahID\":36,\"verseIndex\":5,\"lastRead\":$twoHoursAgo}").commit()
        val (activity, home) = start(21.4225f, 39.8262f)
        clickText(activity, activity.getString(R.string.text_quran))
        // Waits for the pagers as well as the list, so tapping the last-read entry has somewhere
        // to open.
        await { home.prayerViewModel.surahListState.value.size == 114 && home.prayerViewModel.pagers.size == 114 }
        val lastRead = activity.getString(R.string.home_last_read, "Yaseen")
        val texts = ScreenReader.texts(activity)
        // Two hours ago is expected as the whole number 2 followed by the hours_ago string.
        assertTrue(texts.toString(), texts.contains(lastRead) && texts.contains("2" + activity.getString(R.string.hours_ago)))
        val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
        clickText(activity, lastRead)
        await { nav.currentDestination?.id == R.id.fmReciterSelection }
        assertEquals(36, SurahPlaying.quranCurrent.surahID)
        assertEquals(4, SearchBarController.selectedIndex.intValue) // the fifth ayah
        // Back from the reader must return to the main menu before the settings row is tried.
        activity.onBackPressedDispatcher.onBackPressed()
        await { nav.currentDestination?.id == R.id.mainMenuContainer }
        clickText(activity, activity.getString(R.string.quran_settings))
        await { nav.currentDestination?.id == R.id.fmTranslationSelection }
    }

    /** Runs the main looper for a second, then lays the screen out as a frame would (Robolectric draws no frames). */
    private fun idle() {
        // Advances the looper clock by one second and runs every task due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The layout is skipped until start or a test has set the activity.
        activity?.let { ScreenReader.layOut(it) }
    }

    /**
     * The activity the helpers lay out and read; null until a test sets it.
     */
    private var activity: MainActivity? = null

    /** Lets the main looper and the view models' background work run until [done]. */
    private fun await(done: () -> Boolean) {
        // Up to 100 rounds. While done is false, each round sleeps 20 ms of real time, which lets
        // background threads progress, and then runs idle. Once done holds, the remaining rounds
        // only re-check it.
        repeat(100) { if (!done()) { Thread.sleep(20); idle() } }
        // Fails the test if done is still false after the last round.
        assertTrue(done())
        idle()
    }

    private fun clickText(activity: MainActivity, text: String) {
        // Clicks within the activity's compose roots, then runs idle so the click's effects are on
        // screen.
        ScreenReader.clickText(ScreenReader.composeRoots(activity.window.decorView), text)
        idle()
    }
}
