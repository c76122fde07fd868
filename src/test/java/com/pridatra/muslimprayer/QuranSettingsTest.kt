/*
 * Opens the Quran settings from the reader under Robolectric, with native graphics and a fixed
 * 411x891dp screen, and checks their texts, saved choices, edition download and lock dialogs.
 * Before each test, window recomposers are made with an InfiniteAnimationPolicy that suspends
 * every infinite animation until it is cancelled. After each test, the activity is torn down
 * through its controller and the default recomposer factory is restored. Every test starts from
 * openSettingsFromTheReader and reads screens through ScreenReader. await polls up to 100 times,
 * and on timeout it fails with the current texts. The companion starts one QuranServer for the
 * whole class and stops it afterwards.
 */
package com.pridatra.muslimprayer

import android.Manifest
import android.content.Context
import android.os.Looper
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdManager
import app.ads2.AdStatus
import app.home.HomeActionHandler
import app.quran.QuranActionCallback
import app.settings.AppSettings
import app.settings.model.EditionEntry
import app.settings.model.RepeatMode
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
import com.pridatra.muslimprayer.ui.screen.quran.QuranReadingFragment
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The Quran settings and their translation screen, reached from the reader's settings button. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
@OptIn(InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
class QuranSettingsTest {
    /**
     * The settings' translation row scrolls its long text without end (a marquee); the host's
     * looper would run its frames for good, so the windows' recomposers hold infinite animations.
     */
    @Before
    fun holdInfiniteAnimations() {
        // The dispatcher is restarted before the factory changes, so the new recomposers are built
        // on the fresh dispatcher.
        ScreenReader.restartComposeDispatcher()
        val hold = object : InfiniteAnimationPolicy {
            // awaitCancellation never returns and never runs block, so an infinite animation's
            // frames are never scheduled and the coroutine ends only when its recomposer is
            // cancelled.
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        // The factory only affects windows created after this call, so it must be in place before
        // openSettingsFromTheReader builds the activity.
        WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(hold) }
    }

    /** The activity goes away, so its reader's pager no longer follows the shared page requests (QuranPagerState). */
    @After
    fun restoreRecomposers() {
        // Driving the lifecycle through destroy cancels the lifecycle-aware recomposers, together
        // with the animations suspended in awaitCancellation. Restoring the factory then gives
        // later tests the standard recomposers.
        controller.pause().stop().destroy()
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
    }

    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment

    /** A returning user's Home on its Quran tab; the reader's settings button then opens the Quran settings. */
    private fun openSettingsFromTheReader(): HomeFragment {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("is_onboard_shown", false).putBoolean("isFirstPermission", false)
            .putBoolean("showPermissionToday", false).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // Unlike a plain idle loop, await fails the test right here if the main menu never becomes
        // the destination.
        await { host.navController.currentDestination?.id == R.id.mainMenuContainer }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        clickText(activity.getString(R.string.text_quran))
        // The Quran data must be loaded before the row action, or the reader would open with no
        // pager for the surah.
        await { home.prayerViewModel.pagers.size == 114 }
        HomeActionHandler(home, 3).invoke(1, 1) // Al-Faatiha
        await { host.navController.currentDestination?.id == R.id.fmReciterSelection && texts().contains("1:1 (en.asad)") }
        // The callback's effect is pinned by the next wait: fmTranslationSelection showing
        // "Reciter".
        QuranActionCallback(host.childFragmentManager.primaryNavigationFragment as QuranReadingFragment, 1).invoke()
        await { host.navController.currentDestination?.id == R.id.fmTranslationSelection && texts().contains("Reciter") }
        return home
    }

    /** The cards show their strings (no enum names); a playback choice saves through ActionLambda 4. */
    @Test
    fun settingsShowTheCardsAndSaveAPlaybackChoice() {
        openSettingsFromTheReader()
        val texts = texts()
        for (title in listOf("Display", "Font size", "Translation", "Reciter", "Play until", "At the end", "Previous and next",
            "Scroll with the recitation", "Keep the screen on")) assertTrue(title, texts.contains(title))
        assertTrue(texts.toString(), texts.containsAll(listOf("Muhammad Asad (English)", "Mishary Rashid Alafasy (Arabic)",
            "The end of the juz", "Repeat the surah", "Previous or next ayah")))
        // Raw enum names must not leak into the cards; only their display strings may appear.
        assertTrue(texts.none { it in listOf("EndOfJuz", "RepeatSurah", "PrevNextAyah") })
        clickText("Repeat the surah") // opens the section's choices
        await { texts().contains("Stop") }
        clickText("Stop")
        assertEquals(RepeatMode.Restart, AppSettings.repeatMode.value)
        // RepeatMode.Restart is stored as 1 under REPEAT. The default -1 keeps a missing key from
        // passing.
        assertEquals(1, activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE).getInt("REPEAT", -1))
        // Once the section closes, only the chosen value's own text remains, so "Stop" appears
        // exactly once.
        await { texts().count { it == "Stop" } == 1 } // the section closed on its new choice
        // AppSettings outlives the activity, so the default is put back for later tests that
        // expect RepeatSurah.
        AppSettings.repeatMode.value = RepeatMode.RepeatSurah
    }

    /** An unlocked edition not on the device downloads from the text server; a surah opened afterwards shows it. */
    @Test
    fun theTranslationScreenDownloadsAnEditionForTheReader() {
        val home = openSettingsFromTheReader()
        clickText("Muhammad Asad (English)") // the translation row
        await { host.navController.currentDestination?.id == R.id.quranSettingTranslationFragment && texts().contains("Hassan Abdul-Karim") }
        val texts = texts()
        // Each row shows name, language and mark in that order, so the name sits two texts before
        // its mark. For [name, language, "(downloaded)"], the mark is at index 2 and the name at
        // index 0.
        val marked = texts.indices.filter { texts[it] == "(downloaded)" }.map { texts[it - 2] } // a row's name, language, mark
        assertEquals(listOf("Uthmani", "Muhammad Asad"), marked)
        // Pins the row order of these five names on the screen.
        assertEquals(listOf("Uthmani", "Alafasy", "Muhammad Asad", "Muhammad Hamidullah", "Hassan Abdul-Karim"),
            texts.filter { it in listOf("Uthmani", "Alafasy", "Muhammad Asad", "Muhammad Hamidullah", "Hassan Abdul-Karim") })
        toggleRowOf("Hassan Abdul-Karim")
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Searched inside the dialog's own window, so the text is not looked up on the activity
        // underneath.
        clickText("DOWNLOAD", ShadowDialog.getLatestDialog().window!!.decorView)
        // Both the identifier and the downloaded flag must be set; the count on the next line
        // confirms that the list shows a third mark.
        await { AppSettings.edition.value.identifier == "vie-hassanabdulkari" && AppSettings.edition.value.downloaded }
        await { texts().count { it == "(downloaded)" } == 3 }
        // Three steps back up the stack, each idled, before opening another surah from Home.
        repeat(3) { host.navController.navigateUp(); idle() }
        HomeActionHandler(home, 3).invoke(2, 1) // Al-Baqara
        await { host.navController.currentDestination?.id == R.id.fmReciterSelection && texts().contains("2:1 (vie-hassanabdulkari)") }
    }

    /** A locked reciter or edition opens the lock dialog naming it; the ad never fills, premium opens the unpaid paywall. */
    @Test
    fun lockedItemsOpenTheLockDialogAndStayLocked() {
        openSettingsFromTheReader()
        clickText("Abdul Basit")
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(dialogTexts().containsAll(listOf("Abdul Basit", "Language: Arabic")))
        clickText(activity.getString(R.string.text_unlock_with_ad), ShadowDialog.getLatestDialog().window!!.decorView)
        await { ShadowDialog.getLatestDialog()?.isShowing != true }
        // Without a fill the loader ends in FAIL and the reciter stays at Reciter6, so the item
        // stays locked.
        assertEquals(AdStatus.FAIL, AdManager.getRewardedInterstitialLoader().state.value) // no fill
        assertEquals(EditionEntry.Reciter6, AppSettings.reciter.value)

        clickText("Muhammad Asad (English)") // the translation row
        await { texts().contains("Muhammad Hamidullah") }
        clickText("Muhammad Hamidullah")
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(dialogTexts().containsAll(listOf("Muhammad Hamidullah", "Language: French")))
        clickText(activity.getString(R.string.text_premium_title), ShadowDialog.getLatestDialog().window!!.decorView)
        await { host.navController.currentDestination?.id == R.id.premiumFragment }
        // Opening the paywall must not switch the edition to the locked one.
        assertFalse(AppSettings.edition.value.identifier == "fr.hamidullah")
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

    private fun texts() = ScreenReader.texts(activity)

    /**
     * Reads the latest dialog's window. The !! fails if no dialog has been shown.
     */
    private fun dialogTexts() = ScreenReader.composeRoots(ShadowDialog.getLatestDialog().window!!.decorView)
        .flatMap { root -> nodes(root.semanticsOwner.unmergedRootSemanticsNode) }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * The node and all its descendants in pre-order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Lets the main looper and the view models' background work run until [done], laid out each time. */
    private fun await(done: () -> Boolean) {
        // Each pass lays out the window as well, so newly composed rows enter the semantics tree
        // before done is checked again.
        repeat(100) { if (!done()) { Thread.sleep(20); idle(); ScreenReader.layOut(activity) } }
        assertTrue(texts().toString(), done())
        idle()
    }

    private fun clickText(text: String, root: android.view.View = activity.window.decorView) {
        // root decides which window is searched; dialog clicks pass the dialog's decor view.
        ScreenReader.clickText(ScreenReader.composeRoots(root), text)
        idle()
    }

    /** Turns the switch in the edition row that names [text]. */
    private fun toggleRowOf(text: String) {
        // Climbs from the text's node to the nearest ancestor whose subtree holds a node with a
        // ToggleableState, and clicks the first such node. The !! fails if the text is missing or
        // the climb passes the root.
        var row = ScreenReader.nodeWithText(ScreenReader.composeRoots(activity.window.decorView), text)!!
        while (nodes(row).none { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }) row = row.parent!!
        nodes(row).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
