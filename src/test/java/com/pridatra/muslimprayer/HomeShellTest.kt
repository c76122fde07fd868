/*
 * Builds MainActivity under Robolectric for a returning user, with onboarding and first-permission
 * flags cleared in preferences before the build, and runs the main looper until navigation reaches
 * the home container. Screens are read and tapped through Compose semantics text via ScreenReader,
 * over the activity window and any dialog still showing. In the permission test, each "allow" tap
 * either makes a runtime request, which answerLastRequest answers, or starts a settings activity,
 * and a pause and resume of the controller stand for the user coming back. The settings-tab tests
 * share startOnSettingsTab and then check the navigation destination.
 */
package com.pridatra.muslimprayer

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.revenuecat.PurchaseManager
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import navigation.SelectionMode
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
import org.robolectric.shadows.ShadowDialog
import subscription.SubscriptionPlan
import java.time.Duration

/**
 * A returning user lands on Home: its bottom bar lists the tabs, and a tap on one selects it; the
 * first tap also asks for the permissions still missing. The settings tab's menu opens its targets.
 */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    /**
     * Runs before every test, so the restart comes before each test's own activity is built.
     */
    @Before
    fun restartComposeDispatcher() = ScreenReader.restartComposeDispatcher()

    @Test
    fun homeShowsItsTabsAndSwitchesThem() {
        val app = RuntimeEnvironment.getApplication()
        // Written with commit, so the flags are on disk before the activity is built and reads
        // them at startup.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("is_onboard_shown", false).putBoolean("isFirstPermission", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // Up to 20 one-second idles; once home is reached the remaining passes skip the idle, e.g.
        // reached after 3 idles leaves 17 empty passes.
        repeat(20) {
            if (host.navController.currentDestination?.id != R.id.mainMenuContainer) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
        // Fails with a cast error if the loop above ran out before home became the primary
        // fragment.
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val texts = ScreenReader.texts(activity)
        for (tab in SelectionMode.entries) {
            // The failure message lists every text on screen, so a missing tab label shows what
            // was there instead.
            assertTrue("'${activity.getString(tab.titleRes)}' in $texts", texts.contains(activity.getString(tab.titleRes)))
        }
        clickText(activity, activity.getString(R.string.text_quran))
        // The selection is read from the fragment's state, not from the bar's look.
        assertEquals(SelectionMode.QURAN, home.selectedTab.value)
    }

    /**
     * The first tab tap of a session asks for what is missing, one kind at a time in the permission
     * dialog: location and notifications through Android's request, then full-screen alerts and
     * drawing over other apps through their settings pages, each done once the user is back.
     */
    @Test
    fun firstTabTapAsksForMissingPermissions() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("is_onboard_shown", false).putBoolean("isFirstPermission", false).commit()
        // Some settings app shows the full-screen-intent page.
        val fsi = Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, Uri.parse("package:" + app.packageName))
        // The later check at the full-screen step expects an activity started with this intent's
        // action, so the package manager is given a match for it.
        shadowOf(app.packageManager).addResolveInfoForIntent(fsi, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "FullScreenIntentSettings" }
        })
        // The controller is kept so the activity can be paused and resumed after each settings
        // page.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The first screen asks for notifications at startup; refusing it here ends that request
        // before home is reached.
        answerLastRequest(activity, false) // the first screen's own notification request
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        repeat(20) {
            if (host.navController.currentDestination?.id != R.id.mainMenuContainer) idle()
        }
        // With showPermissionToday not set, this tap both selects the tab and opens the permission
        // dialog.
        clickText(activity, activity.getString(R.string.text_quran))
        val allow = activity.getString(R.string.permission_prompt_allow)
        assertTrue(dialogTexts().contains(activity.getString(R.string.permission_prompt_location_title)))
        clickText(activity, allow)
        // Location asks for fine and coarse together in one request, in that order.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answerLastRequest(activity, true)
        assertTrue(dialogTexts().contains(activity.getString(R.string.permission_prompt_notification_title)))
        clickText(activity, allow)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answerLastRequest(activity, true)
        assertTrue(dialogTexts().contains(activity.getString(R.string.permission_prompt_fullscreen_title)))
        clickText(activity, allow)
        // nextStartedActivity takes the started intent off the shadow's queue, so the overlay
        // check below sees only the next one.
        assertEquals(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, shadowOf(activity).nextStartedActivity.action)
        // The dialog moves on to the overlay step only after this pause and resume.
        controller.pause().resume()
        idle()
        assertTrue(dialogTexts().contains(activity.getString(R.string.permission_prompt_overlay_title)))
        clickText(activity, allow)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
        controller.pause().resume()
        idle()
        // After the fourth step no showing dialog has any text left.
        assertTrue(dialogTexts().isEmpty())
        // The tab chosen by the first tap stays selected through all four prompts.
        assertEquals(SelectionMode.QURAN, (host.childFragmentManager.primaryNavigationFragment as HomeFragment).selectedTab.value)
    }

    /** Home's settings tab, for a returning user who has been asked for permissions today. */
    private fun startOnSettingsTab(): Pair<MainActivity, NavController> {
        val app = RuntimeEnvironment.getApplication()
        // showPermissionToday false keeps the tab tap from opening the permission dialog, so the
        // tap reaches the menu directly.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("is_onboard_shown", false).putBoolean("isFirstPermission", false)
            .putBoolean("showPermissionToday", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
        repeat(20) { if (nav.currentDestination?.id != R.id.mainMenuContainer) idle() }
        // Waits for the settings tab's label to appear, with idle() as the step run between
        // checks.
        ScreenReader.awaitText(activity, activity.getString(R.string.settings)) { idle() }
        clickText(activity, activity.getString(R.string.settings))
        // The controller is returned so each test can check where a menu tap navigated.
        return activity to nav
    }

    /** The settings menu's notification row opens the prayer reminder settings. */
    @Test
    fun menuNotificationRowOpensThePrayerSettings() {
        val (activity, nav) = startOnSettingsTab()
        clickText(activity, activity.getString(R.string.notification))
        assertEquals(R.id.fmPrayerSettings, nav.currentDestination?.id)
    }

    /** Without premium (billing unpaid) the menu offers it, and its banner opens the paywall. */
    @Test
    fun unpaidUsersMenuOffersPremiumAndOpensThePaywall() {
        val (activity, nav) = startOnSettingsTab()
        // The package is added after the tab is already open; the menu texts are read only
        // afterwards.
        PurchaseManager.instance.packages.add(Package("weekly", StoreProduct(SubscriptionPlan.Weekly.productId, Price("$1.99", 1_990_000, "USD"))))
        val texts = ScreenReader.texts(activity)
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.menu_premium_banner)))
        assertFalse(texts.contains(activity.getString(R.string.menu_premium_active)))
        clickText(activity, activity.getString(R.string.menu_premium_banner))
        assertEquals(R.id.premiumFragment, nav.currentDestination?.id)
        // Opening the paywall leaves the saved purchase state unpaid.
        assertFalse(PurchaseManager.isPurchased(PurchaseManager.instance.prefs))
    }

    /**
     * One second of main-looper time per call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Only dialogs still showing count, so a dismissed prompt dialog contributes no roots or
     * texts.
     */
    private fun dialogRoots() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { ScreenReader.composeRoots(it.window!!.decorView) }

    /**
     * Collects every text node in the showing dialogs, with no check of bounds, so a text anywhere
     * in the dialog counts.
     */
    private fun dialogTexts(): List<String> {
        val out = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            node.children.forEach { walk(it) }
        }
        dialogRoots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** Answers the activity's last permission request as the system dialog does (see FirstRunFlowTest). */
    private fun answerLastRequest(activity: MainActivity, granted: Boolean) {
        // With no request made yet this returns without dispatching anything; there is no record
        // of requests already answered.
        val request = shadowOf(activity).lastRequestedPermission ?: return
        // The grant is made in the shadow application first, so permission checks made while
        // handling the result already see it.
        if (granted) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // One result per requested name, all the same: the location request's two names get two
        // results.
        val data = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result })
        val dispatch = Activity::class.java.getDeclaredMethod(
            "dispatchActivityResult", String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Intent::class.java, String::class.java
        )
        dispatch.isAccessible = true
        // The "who" string marks the result as coming from the permission dialog, and the request
        // code ties it to the pending request.
        dispatch.invoke(activity, "@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, data, "test")
        idle()
    }

    private fun clickText(activity: MainActivity, text: String) {
        // Searching the activity's roots together with the showing dialogs' roots lets one helper
        // tap both home's buttons and the prompt dialog's "allow".
        ScreenReader.clickText(ScreenReader.composeRoots(activity.window.decorView) + dialogRoots(), text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
