package com.pridatra.muslimprayer

import android.Manifest
import android.content.Context
import android.os.Looper
import android.view.WindowManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.di2.ApplicationComponent
import app.home.HomeActionHandler
import app.repository.QuranAudioRepository
import app.quran.ui.SearchBarController
import app.settings.AppSettings
import app.settings.model.NavigationMode
import app.settings.model.RepeatMode
import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.buffer
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** The Quran reader, reached from Home's Quran list as a user reaches it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuranReaderTest {
    @Before
    fun restartComposeDispatcher() = ScreenReader.restartComposeDispatcher()

    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment

    /** A returning user's Home on its Quran tab, the surah list loaded. */
    private fun startOnQuranTab(): HomeFragment {
        SurahPlaying.resetPlaying() // process-wide, as an earlier test left it
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("is_onboard_shown", false).putBoolean("isFirstPermission", false)
            .putBoolean("showPermissionToday", false).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        repeat(20) { if (host.navController.currentDestination?.id != R.id.mainMenuContainer) idle() }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        ScreenReader.awaitText(activity, activity.getString(R.string.text_quran)) { idle() }
        clickText(activity.getString(R.string.text_quran))
        // The Quran data has finished loading (surahs, last read, juz, pagers) before the user taps.
        await { home.prayerViewModel.surahListState.value.size == 114 && home.prayerViewModel.pagers.size == 114 }
        return home
    }

    private fun texts() = ScreenReader.texts(activity)

    @Test
    fun surahTapOpensTheReaderWithAyahsAndTranslationAndARestartKeepsTheLastRead() {
        var home = startOnQuranTab()
        HomeActionHandler(home, 3).invoke(2, 1) // the tap on Al-Baqara's row
        await { host.navController.currentDestination?.id == R.id.fmReciterSelection && texts().any { it.startsWith(" 2:1\u06dd") } }
        val texts = texts()
        assertTrue(texts.toString(), texts.contains("Al-Baqara"))
        assertTrue(texts.contains("2:1 (en.asad)"))
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        AppSettings.navigationMode.value = NavigationMode.PrevNextSurah // next steps through surahs
        clickText(activity.getString(R.string.quran_next)) // the next surah's page
        await { SurahPlaying.quranCurrent.surahID == 3 && texts().contains("3:1 (en.asad)") }
        assertTrue(texts().contains("Aal-i-Imraan"))

        activity.finish()
        home = startOnQuranTab()
        await { SurahPlaying.quranCurrent.surah != null }
        assertEquals(3, SurahPlaying.quranCurrent.surahID)
        HomeActionHandler(home, 4).invoke(SurahPlaying.quranCurrent.surah, SurahPlaying.quranCurrent.verseIndex) // the last-read card
        await { host.navController.currentDestination?.id == R.id.fmReciterSelection && texts().contains("3:1 (en.asad)") }
        assertTrue(texts().contains("Aal-i-Imraan"))
    }

    /** Draws the window once, as the display does each frame (Compose measures and lays out what changed then). */
    private fun frame() {
        val view = activity.window.decorView
        view.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
        idle()
    }

    /**
     * Play fetches each ayah's recitation from the stand-in server, caches it under the reciter's
     * name and plays it with MediaPlayer, one ayah after the other; pause stops it.
     */
    @Test
    fun playFetchesAndPlaysTheAyahsInOrder() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 10) } // the host's media player plays any source
        val home = startOnQuranTab()
        HomeActionHandler(home, 3).invoke(1, 1) // Al-Faatiha
        await { host.navController.currentDestination?.id == R.id.fmReciterSelection && texts().contains("1:1 (en.asad)") }
        clickText(activity.getString(R.string.quran_play))
        val files = activity.filesDir
        await { SurahPlaying.playingAudioNumber >= 3 }
        assertTrue(SurahPlaying.isPlaying)
        for (n in 1..2) assertTrue(java.io.File(files, "ar_alafasy_$n.mp3").length() > 44)
        assertEquals(1, SurahPlaying.surah?.id)
        clickText(activity.getString(R.string.quran_pause))
        await { !SurahPlaying.isPlaying }
        val stoppedAt = SurahPlaying.playingAudioNumber
        repeat(3) { idle() }
        assertEquals(stoppedAt, SurahPlaying.playingAudioNumber)
    }

    /** A recitation whose download breaks off midway is not kept, so the next play fetches it again. */
    @Test
    fun aBrokenOffDownloadIsNotKept() {
        val app = RuntimeEnvironment.getApplication() as App
        val audio = (app.generatedComponent() as ApplicationComponent).analyticsProvider.get() as QuranAudioRepository
        val brokenOff = object : java.io.InputStream() {
            var sent = 0
            override fun read(): Int = if (sent++ < 100) 0 else throw java.io.IOException("connection reset")
        }
        assertEquals("", audio.saveResponseBody("ar.alafasy", 7, brokenOff.source().buffer().asResponseBody()))
        assertFalse(audio.getAudioFile(7, "ar.alafasy").exists())
    }

    /** Next and previous (PrevNextAyah, the default) step the playing ayah and move the reader to it; the surah stays. */
    @Test
    fun nextAndPreviousStepThePlayingAyah() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 10) }
        val home = startOnQuranTab()
        HomeActionHandler(home, 3).invoke(1, 1)
        await { host.navController.currentDestination?.id == R.id.fmReciterSelection && texts().contains("1:1 (en.asad)") }
        clickText(activity.getString(R.string.quran_play))
        await { SurahPlaying.playingAudioNumber >= 2 }
        clickText(activity.getString(R.string.quran_pause))
        await { !SurahPlaying.isPlaying }
        repeat(3) { idle() } // an ayah already being fetched at the pause ends first
        val at = SurahPlaying.playingAudioNumber
        clickText(activity.getString(R.string.quran_next))
        assertEquals(at + 1, SurahPlaying.playingAudioNumber)
        assertEquals(at, SearchBarController.selectedIndex.intValue)
        clickText(activity.getString(R.string.quran_previous))
        clickText(activity.getString(R.string.quran_previous))
        assertEquals(at - 1, SurahPlaying.playingAudioNumber)
        assertEquals(1, SurahPlaying.quranCurrent.surahID)
        clickText(activity.getString(R.string.quran_play)) // plays on from the ayah stepped to
        await { SurahPlaying.playingAudioNumber > at - 1 }
        assertTrue(SurahPlaying.isPlaying)
    }

    /** With RepeatSurah (the default) the surah's last ayah is followed by its first again. */
    @Test
    fun repeatSurahPlaysTheSurahAgain() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1500, 10) }
        val home = startOnQuranTab()
        assertEquals(RepeatMode.RepeatSurah, AppSettings.repeatMode.value)
        HomeActionHandler(home, 3).invoke(1, 1)
        await { host.navController.currentDestination?.id == R.id.fmReciterSelection && texts().contains("1:1 (en.asad)") }
        clickText(activity.getString(R.string.quran_play))
        var last = false
        await { last = last || SurahPlaying.playingAudioNumber == 7; last && SurahPlaying.playingAudioNumber < 7 }
        assertTrue(SurahPlaying.isPlaying)
        assertEquals(1, SurahPlaying.surah?.id)
        clickText(activity.getString(R.string.quran_pause))
    }

    /** While auto scroll is on (the default) the reader scrolls to each ayah as its recitation begins. */
    @Test
    fun theReaderFollowsTheRecitedAyah() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 10) }
        val home = startOnQuranTab()
        HomeActionHandler(home, 3).invoke(2, 1) // Al-Baqara, at its first ayah
        await { host.navController.currentDestination?.id == R.id.fmReciterSelection && texts().any { it.startsWith(" 2:1\u06dd") } }
        clickText(activity.getString(R.string.quran_play))
        await { SurahPlaying.playingAudioNumber >= 8 + 15 }
        clickText(activity.getString(R.string.quran_pause))
        await { !SurahPlaying.isPlaying }
        val verse = home.prayerViewModel.getCurrentPager().verseIndex(SurahPlaying.playingAudioNumber)
        await { texts().any { it.startsWith(" 2:$verse\u06dd") } && texts().none { it.startsWith(" 2:1\u06dd") } }
    }

    companion object {
        private lateinit var server: quranserver.QuranServer

        @JvmStatic
        @BeforeClass
        fun startServer() { server = quranserver.QuranServer.start() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Lets the main looper and the view models' background work run until [done]. */
    private fun await(done: () -> Boolean) {
        repeat(100) { if (!done()) { Thread.sleep(20); idle(); frame() } }
        assertTrue(texts().toString(), done())
        idle()
    }

    private fun clickText(text: String, root: android.view.View = activity.window.decorView) {
        var found: SemanticsNode? = null
        fun walk(node: SemanticsNode) {
            if (found == null && node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) found = node
            node.children.forEach { walk(it) }
        }
        ScreenReader.composeRoots(root).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        var node = found
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
