package com.pridatra.muslimprayer

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pridatra.muslimprayer.domain.model.Language
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
import com.pridatra.muslimprayer.ui.screen.language.LanguageAltFragment
import com.pridatra.muslimprayer.ui.screen.onboard.OnBoardingFragment
import com.pridatra.muslimprayer.ui.screen.permission_fo.PermissionFragment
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
import java.time.Duration

/**
 * The first-run screens through the real fragments: language (opened to uninstall), onboarding,
 * the permission step (granted and refused) and Home; a second start goes straight on past them.
 */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: on the default 320x470 one the pages' buttons fall below the edge.
@Config(qualifiers = "w411dp-h891dp")
class FirstRunFlowTest {

    private val app: Context get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)

    @Before
    fun restartComposeDispatcher() = ScreenReader.restartComposeDispatcher()

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Starts the app; the first screen asks for notifications at once, and the user answers
     * [allowNotifications] there.
     */
    private fun start(allowNotifications: Boolean = false): MainActivity {
        // A phone is in touch mode: nothing takes focus by itself (out of it, the first focusable
        // button of the onboarding pager takes focus and the pager scrolls it into view).
        val thread = RuntimeEnvironment.getActivityThread()
        (thread.javaClass.getMethod("getInstrumentation").invoke(thread) as android.app.Instrumentation).setInTouchMode(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(3)
        answerLastRequest(activity, allowNotifications)
        return activity
    }

    private fun nav(activity: MainActivity): NavController =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController

    private fun screen(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.primaryNavigationFragment

    /** Waits (up to [seconds] of main-looper time) until the current destination is [id]. */
    private fun waitFor(activity: MainActivity, id: Int, seconds: Int = 20) {
        repeat(seconds) {
            if (nav(activity).currentDestination?.id == id) return
            idle()
        }
        assertEquals("current destination", activity.resources.getResourceEntryName(id),
            nav(activity).currentDestination?.id?.let { activity.resources.getResourceEntryName(it) })
    }

    /** Taps the innermost clickable node around the text [text] laid out on screen (not on a pager page off screen). */
    private fun swipeTo(activity: Activity, page: Int) {
        var pager: SemanticsNode? = null
        fun walk(node: SemanticsNode) {
            if (pager == null && node.config.getOrNull(SemanticsActions.ScrollToIndex) != null) pager = node
            node.children.forEach { walk(it) }
        }
        ScreenReader.composeRoots(activity.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        pager!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(page)
        idle(2)
    }

    private fun tap(activity: Activity, text: String) {
        val nodes = ArrayList<SemanticsNode>()
        val width = activity.window.decorView.width.toFloat()
        fun walk(node: SemanticsNode) {
            val bounds = node.boundsInRoot
            val shown = bounds.width > 0f && bounds.height > 0f && bounds.left >= 0f && (width <= 0f || bounds.left < width)
            if (shown && node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) nodes.add(node)
            node.children.forEach { walk(it) }
        }
        ScreenReader.composeRoots(activity.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        var node: SemanticsNode? = nodes.firstOrNull()
        assertTrue("'$text' on screen: ${ScreenReader.texts(activity)}", node != null)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        assertTrue("'$text' is clickable", node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(2)
    }

    @Test
    fun pickLanguage() {
        prefs.edit().putBoolean("openToUninstall", true).commit()
        val activity = start()
        waitFor(activity, R.id.languageFragment)
        val english = Language.languages.first { it.code == "en" }
        val german = Language.languages.first { it.code == "de" }
        // A tap on the first screen opens the second one with that language marked.
        tap(activity, activity.getString(english.title))
        waitFor(activity, R.id.nav_settings_screen)
        val alt = screen(activity) as LanguageAltFragment
        assertEquals("en", alt.languageCode.value)
        // Another pick, then next: saved, applied, and on to onboarding.
        tap(activity, activity.getString(german.title))
        tap(activity, activity.getString(R.string.next))
        waitFor(activity, R.id.onboardingFragment)
        assertEquals("de", prefs.getString("key_current_language", ""))
        assertEquals("de", java.util.Locale.getDefault().language)
    }

    @Test
    fun pageThroughOnboarding() {
        val activity = start()
        waitFor(activity, R.id.onboardingFragment)
        assertTrue(screen(activity) is OnBoardingFragment)
        assertTrue(shown(activity, activity.getString(R.string.onboarding_title_1)))
        assertTrue(shown(activity, activity.getString(R.string.onboarding_subtitle_1)))
        tap(activity, activity.getString(R.string.next))
        assertTrue(shown(activity, activity.getString(R.string.onboarding_title_2)))
        assertFalse(shown(activity, activity.getString(R.string.onboarding_title_1)))
        tap(activity, activity.getString(R.string.next))
        // Ads may be shown, so the native-ad page comes next; no ad fills it, and a swipe goes on.
        assertFalse(shown(activity, activity.getString(R.string.onboarding_title_3)))
        swipeTo(activity, 3)
        assertTrue(shown(activity, activity.getString(R.string.onboarding_title_3)))
        tap(activity, activity.getString(R.string.onboarding_start))
        // The finish clears the flag and goes on (promoSubFragment) to the permission step.
        assertFalse(prefs.getBoolean("is_onboard_shown", true))
        waitFor(activity, R.id.permissionFragment)
    }

    @Test
    fun permissionsGrantedLandOnHome() {
        prefs.edit().putBoolean("is_onboard_shown", false).commit()
        val activity = start()
        waitFor(activity, R.id.permissionFragment)
        val fragment = screen(activity) as PermissionFragment
        // Notifications: "next" asks Android; the answer is yes.
        assertTrue(ScreenReader.texts(activity).contains(activity.getString(R.string.permission_notification_title)))
        tap(activity, activity.getString(R.string.next))
        answerLastRequest(activity, granted = true)
        assertTrue(fragment.uiState.notificationGranted.value)
        // Location (the pager moved on with the grant): "next" asks Android; yes again.
        assertTrue(ScreenReader.texts(activity).contains(activity.getString(R.string.permission_location_title)))
        tap(activity, activity.getString(R.string.next))
        answerLastRequest(activity, granted = true)
        waitFor(activity, R.id.mainMenuContainer)
        assertTrue(screen(activity) is HomeFragment)
        assertFalse(prefs.getBoolean("isFirstPermission", true))
    }

    @Test
    fun permissionsRefusedStillLandOnHome() {
        prefs.edit().putBoolean("is_onboard_shown", false).commit()
        val activity = start()
        waitFor(activity, R.id.permissionFragment)
        // Notifications: asked, refused; the page stays and "cancel" goes on.
        tap(activity, activity.getString(R.string.next))
        answerLastRequest(activity, granted = false)
        assertTrue(ScreenReader.texts(activity).contains(activity.getString(R.string.permission_notification_title)))
        tap(activity, activity.getString(R.string.cancel))
        // Location: asked, refused, then "cancel": the step ends without the permissions.
        tap(activity, activity.getString(R.string.next))
        answerLastRequest(activity, granted = false)
        tap(activity, activity.getString(R.string.cancel))
        waitFor(activity, R.id.mainMenuContainer)
        assertFalse(prefs.getBoolean("isFirstPermission", true))
    }

    @Test
    fun secondStartGoesStraightToHome() {
        prefs.edit().putBoolean("is_onboard_shown", false).putBoolean("isFirstPermission", false).commit()
        val activity = start(allowNotifications = true)
        waitFor(activity, R.id.mainMenuContainer)
    }

    /**
     * Answers the permission request the activity made last, as the system dialog does: through
     * Activity.dispatchActivityResult with the permission dialog's "who", which also ends the
     * pending request so that the next one can be made.
     */
    private fun answerLastRequest(activity: MainActivity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (request === answered) return
        answered = request
        if (granted) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val data = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result })
        val dispatch = Activity::class.java.getDeclaredMethod(
            "dispatchActivityResult", String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Intent::class.java, String::class.java
        )
        dispatch.isAccessible = true
        dispatch.invoke(activity, "@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, data, "test")
        idle(2)
    }

    private var answered: Any? = null

    /** Whether the text [text] is laid out inside the screen (on the pager's current page). */
    private fun shown(activity: Activity, text: String): Boolean {
        val width = activity.window.decorView.width.toFloat()
        var found = false
        fun walk(node: SemanticsNode) {
            val b = node.boundsInRoot
            if (b.width > 0f && b.left >= 0f && b.left < width &&
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) found = true
            node.children.forEach { walk(it) }
        }
        ScreenReader.composeRoots(activity.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return found
    }
}
