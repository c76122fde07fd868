package com.pridatra.muslimprayer

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.ads2.AdStatus
import app.ads2.AdsManager
import com.facebook.internal.L_2
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app-open ad on a return from the background: asked for, no ad comes, and Home goes on. */
@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {
    @Before
    fun restartComposeDispatcher() = ScreenReader.restartComposeDispatcher()

    @Test
    fun returnFromBackgroundAsksForTheAppOpenAdAndGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("is_onboard_shown", false).putBoolean("isFirstPermission", false).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = controller.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
        repeat(20) { if (nav.currentDestination?.id != R.id.mainMenuContainer) idle() }
        val manager = AdsManager.instance.adManager.appOpenAdManager
        // The first return after the start is one the app caused (the splash set the flag), so it
        // passes without an ad; the next one asks for the app-open ad.
        controller.pause().stop(); idle(); controller.restart().resume(); idle()
        assertEquals(false, L_2.L().g)
        assertEquals(AdStatus.NONE, manager.adState.value)
        controller.pause().stop(); idle(); controller.restart().resume(); idle()
        assertEquals(AdStatus.FAIL, manager.adState.value)
        assertEquals(R.id.mainMenuContainer, nav.currentDestination?.id)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
