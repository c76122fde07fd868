package com.pridatra.muslimprayer

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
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

/** A returning user lands on Home: its bottom bar lists the three tabs, and a tap on one selects it. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    @Before
    fun restartComposeDispatcher() = ScreenReader.restartComposeDispatcher()

    @Test
    fun homeShowsItsTabsAndSwitchesThem() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("is_onboard_shown", false).putBoolean("isFirstPermission", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        repeat(20) {
            if (host.navController.currentDestination?.id != R.id.mainMenuContainer) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val texts = ScreenReader.texts(activity)
        for (tab in SelectionMode.entries) {
            assertTrue("'${activity.getString(tab.titleRes)}' in $texts", texts.contains(activity.getString(tab.titleRes)))
        }
        clickText(activity, activity.getString(R.string.text_quran))
        assertEquals(SelectionMode.QURAN, home.selectedTab.value)
    }

    private fun clickText(activity: MainActivity, text: String) {
        var found: SemanticsNode? = null
        fun walk(node: SemanticsNode) {
            if (found == null && node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) found = node
            node.children.forEach { walk(it) }
        }
        ScreenReader.composeRoots(activity.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        var node = found
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
