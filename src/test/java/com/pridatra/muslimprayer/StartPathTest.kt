package com.pridatra.muslimprayer

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import splashui.SplashContent

/**
 * The app starts from its manifest (App, then MainActivity with its navigation host) on the first
 * screen, FirstOpenFragment, whose content (SplashContent) shows the app's name. With no ad to wait
 * for, the first screen hands over at once to the next first-run screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    @Test
    fun appStartsOnTheFirstOpenScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(App::class.java, activity.application.javaClass)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val stack = host.navController.currentBackStack.value.map { it.destination.id }
        assertTrue("back stack: $stack", stack.contains(R.id.firstOpenFragment))
        assertEquals(R.id.firstOpenFragment, host.navController.graph.startDestinationId)

        // The first screen's content, shown on its own.
        val splash = ComposeView(activity).apply { setContent { SplashContent() } }
        activity.addContentView(splash, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        ShadowLooper.idleMainLooper()
        val texts = ScreenReader.texts(activity)
        assertTrue("texts on screen: $texts", texts.contains(activity.getString(R.string.app_name)))
    }
}
