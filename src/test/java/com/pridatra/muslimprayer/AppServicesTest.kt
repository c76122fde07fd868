/*
 * Drives the app from MainActivity under Robolectric: each test writes the first-run flags, starts
 * the activity at Home, then finds Compose content through its semantics trees and clicks nodes by
 * their text. A click runs the node's OnClick action directly and then idles the main looper for a
 * second, so navigation, dialogs and started intents settle before the asserts. Outcomes are read
 * from the NavController's destination, from Robolectric's record of started activities, and from
 * the update manager's state holder. The Compose dispatcher is restarted before every test.
 */
package com.pridatra.muslimprayer

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.home.HomeClickAction
import app.update.UpdateManager
import status.UpdateStatus
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.android.play.core.install.model.AppUpdateType
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
import com.pridatra.muslimprayer.ui.screen.language.LanguageSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import navigation.SelectionMode
import java.time.Duration

/** Home's settings menu, the update, rating and shortcut paths, analytics and push, as a returning user meets them. */
@RunWith(RobolectricTestRunner::class)
class AppServicesTest {
    @Before
    fun restartComposeDispatcher() = ScreenReader.restartComposeDispatcher()

    /**
     * Home's settings tab draws the settings menu (PremiumOptions → ViewUtilsBase.MenuScreen, with the
     * callbacks Home hands it): the language row opens the language setting, privacy and more apps their pages.
     */
    @Test
    fun settingsMenuOpensItsTargets() {
        val activity = startAtHome()
        // Texts are looked up through string resources, so the test follows the app's localized
        // labels rather than fixed wording.
        clickText(activity, activity.getString(R.string.settings)) // Home's settings tab
        val texts = ScreenReader.texts(activity)
        // Each menu row must be present; the failure message lists every text on screen.
        for (res in listOf(R.string.setting, R.string.language, R.string.notification, R.string.privacy_policy, R.string.more_apps, R.string.rate_us)) {
            assertTrue(activity.getString(res) + " in " + texts, texts.contains(activity.getString(res)))
        }
        clickText(activity, activity.getString(R.string.privacy_policy))
        // Robolectric queues each started activity and nextStartedActivity removes the oldest, so
        // this one must be read before the next click queues another.
        assertEquals("https://policy.example/privacy", shadowOf(activity).nextStartedActivity.dataString)
        clickText(activity, activity.getString(R.string.more_apps))
        // Only the prefix is checked; the rest of the address is not.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith("https://play.google.com/store/apps/dev"))
        clickText(activity, activity.getString(R.string.language))
        // The language row navigates inside the nav graph rather than starting an activity, so it
        // is read from the NavController and the primary fragment.
        assertEquals(R.id.fmSettingNewUI, host(activity).navController.currentDestination?.id)
        assertTrue(host(activity).childFragmentManager.primaryNavigationFragment is LanguageSettingFragment)
    }

    /**
     * An update offered by the library's fake manager (in the Play Store's place): the start-up check
     * finds it, the code opens Play's flow; once downloaded, the code's dialog completes the install.
     */
    @Test
    fun offeredUpdateDownloadsAndCompletes() {
        val activity = startAtHome()
        val fake = FakeAppUpdateManager(activity)
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        val manager = UpdateManager.instance
        // The fake replaces the manager's appUpdateManager before checkForUpdate runs, so the
        // check sees version 2 offered as a flexible update.
        manager.appUpdateManager = fake
        manager.checkForUpdate(false)
        idle()
        assertTrue(fake.isConfirmationDialogVisible)
        assertEquals(UpdateStatus.SHOWING, manager.updateStateHolder.value)
        // The fake moves through acceptance, download start and completion in that order; idling
        // afterwards lets the manager's install listener set the state to DOWNLOADED.
        fake.userAcceptsUpdate()
        fake.downloadStarts()
        fake.downloadCompletes()
        idle()
        assertEquals(UpdateStatus.DOWNLOADED, manager.updateStateHolder.value)
        // OK in the app's dialog must call completeUpdate on the fake, which is what makes its
        // install splash visible.
        clickText(activity, activity.getString(R.string.ok))
        assertTrue(fake.isInstallSplashScreenVisible)
        fake.installCompletes()
        idle()
        assertEquals(UpdateStatus.INSTALLED, manager.updateStateHolder.value)
    }

    /**
     * The rate prompt Home's back press opens on the second app open: five stars open the store
     * listing; the menu's rate row opens it again, and two stars open the feedback mail.
     */
    @Test
    fun starsChooseStoreOrFeedbackMail() {
        val app = RuntimeEnvironment.getApplication()
        // The open count starts from 0 so the count the app keeps is known when Home's back press
        // decides to show the rate prompt.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putInt("KEY_OPEN_APP_COUNT", 0).commit()
        val activity = startAtHome()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Index 4 is the fifth star node with text ☆ in depth-first order, giving five stars;
        // index 1 below gives two.
        clickNth(activity, "☆", 4)
        clickText(activity, activity.getString(R.string.rate_now))
        assertEquals("market://details?id=" + app.packageName, shadowOf(activity).nextStartedActivity.dataString)
        // Invoked directly instead of clicking through the menu; it must bring the prompt back for
        // the second rating.
        HomeClickAction(home(activity), 7).invoke()
        idle()
        clickNth(activity, "☆", 1)
        clickText(activity, activity.getString(R.string.rate_now))
        // Read from the application's shadow, where starts made with the application context are
        // recorded, not from the activity's.
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The subject carries the rating as (2/5), matching the second star tapped.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains("(2/5)"))
    }

    /**
     * MainActivity publishes the launcher shortcuts; a start from each lands where its extras say:
     * Home on the tab of its type, the uninstall shortcut on the language screen.
     */
    @Test
    fun shortcutsLandWhereTheirExtrasSay() {
        val app = RuntimeEnvironment.getApplication()
        startAtHome()
        // The shortcuts are read after the first start has published them; four are expected.
        val shortcuts = app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts
        assertEquals(4, shortcuts.size)
        for (shortcut in shortcuts) {
            // The last intent of a shortcut is the one that opens on top, and its extras choose
            // the landing.
            val intent = shortcut.intents!!.last()
            // -1 marks the extra as absent; it is used only for shortcuts that are not the
            // uninstall one, where 0, 1 and 2 index HOME, QIBLA and QURAN.
            val type = intent.getIntExtra("KEY_OPEN_FROM_LOCKSCREEN_TYPE", -1)
            // Each shortcut gets a fresh activity started with its own intent.
            val activity = startAtHome(intent)
            if (intent.getBooleanExtra("KEY_OPEN_FROM_SHORT_CUT_UNINSTALL", false)) {
                assertEquals(R.id.languageFragment, host(activity).navController.currentDestination?.id)
            } else {
                assertEquals(listOf(SelectionMode.HOME, SelectionMode.QIBLA, SelectionMode.QURAN)[type], home(activity).selectedTab.value)
            }
        }
    }

    /** Screens and taps log their events to the analytics stand-in, with their names and values. */
    @Test
    fun screensAndTapsLogTheirEvents() {
        // events is reached through the class, not an instance, so it is emptied before this test
        // logs anything.
        FirebaseAnalytics.events.clear()
        val activity = startAtHome()
        clickText(activity, activity.getString(R.string.text_qibla))
        clickText(activity, activity.getString(R.string.qibla_near_mosques))
        val events = FirebaseAnalytics.events.toList()
        // screen_view must carry screen_name HomeFragment in its bundle; the loop below checks
        // event names only.
        assertTrue(events.any { it.first == "screen_view" && it.second?.getString("screen_name") == "HomeFragment" })
        val names = events.map { it.first }
        for (name in listOf("user_d0", "HomeFragment", "src_home_tab_click", "compass_near_mosque_click")) {
            assertTrue("$name in $names", names.contains(name))
        }
    }

    /** A new push token, handed to the manifest's messaging service, reaches AppsFlyer's uninstall tracking. */
    @Test
    fun newPushTokenReachesUninstallTracking() {
        val app = RuntimeEnvironment.getApplication()
        // The messaging service is found as the system would find it, by querying this package for
        // the MESSAGING_EVENT action; single() requires exactly one answer, then it is built by
        // class name.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val info = app.packageManager.queryIntentServices(intent, 0).single().serviceInfo
        val service = Robolectric.buildService(Class.forName(info.name) as Class<FirebaseMessagingService>).create().get()
        // onNewToken is called directly, as a token refresh would call it.
        service.onNewToken("token-42")
        assertEquals("token-42", AppsFlyerLib.getInstance().uninstallToken)
    }

    /**
     * Unlike clickText, clicks the node that carries the text itself, not its nearest clickable
     * ancestor, and picks the index-th match in depth-first order; an index past the matches or a
     * node without OnClick throws.
     */
    private fun clickNth(activity: MainActivity, text: String, index: Int) {
        val nodes = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) nodes.add(node)
            node.children.forEach { walk(it) }
        }
        roots(activity).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        nodes[index].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Writes the first-run flags to the default preferences before the activity is built, so they
     * are in place when setup runs; a given intent starts the activity as a shortcut would.
     */
    private fun startAtHome(intent: Intent? = null): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("is_onboard_shown", false).putBoolean("isFirstPermission", false).commit()
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        val activity = controller.setup().get()
        // repeat never stops early: once the destination is Home or the language screen, the
        // remaining rounds skip idling, so at most 20 one-second idles run.
        repeat(20) {
            val at = host(activity).navController.currentDestination?.id
            if (at != R.id.mainMenuContainer && at != R.id.languageFragment) idle()
        }
        return activity
    }

    /**
     * single() throws unless the activity holds exactly one NavHostFragment.
     */
    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

    private fun home(activity: MainActivity) = host(activity).childFragmentManager.primaryNavigationFragment as HomeFragment

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The window's Compose roots come first, then those of every dialog still showing, so dialog
     * content can be found and sorts after the screen under it.
     */
    private fun roots(activity: MainActivity) = ScreenReader.composeRoots(activity.window.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { ScreenReader.composeRoots(it.window!!.decorView) }

    /**
     * Collects, for each node whose text matches, its nearest ancestor with OnClick, and clicks
     * the last one; dialog roots come last, so a dialog's button wins over the same text on the
     * screen below, and no match makes last() throw.
     */
    private fun clickText(activity: MainActivity, text: String) {
        val clickable = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
                var n: SemanticsNode? = node
                while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
                if (n != null) clickable.add(n)
            }
            node.children.forEach { walk(it) }
        }
        roots(activity).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        clickable.last().config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
