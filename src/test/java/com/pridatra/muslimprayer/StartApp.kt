package com.pridatra.muslimprayer

import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The launcher: starts the app as Android does (App from the manifest, then MainActivity), lets the
 * main looper run (with the mosque search stand-in started), prints the texts on screen and writes target/screens/start.png.
 * Run: mvn test -Dtest=StartApp (a named test runs although the pom excludes it from normal runs)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // The mosque search's stand-in server on this machine (the app is pointed at it).
        mosqueserver.MosqueServer.start()
        quranserver.QuranServer.start() // the Quran text and recitation stand-in (stubs/quranserver)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(300, 10) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        println("Application: " + activity.application.javaClass.name)
        println("Screen texts:")
        ScreenReader.texts(activity).forEach { println("  $it") }
        val png = File("target/screens/start.png")
        ScreenReader.screenshot(activity, png)
        println("Screenshot: " + png.absolutePath)
    }
}
