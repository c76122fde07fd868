package com.pridatra.muslimprayer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import kotlin.coroutines.ContinuationInterceptor

/** Reads what a Robolectric-run activity shows: the texts of its Compose roots, and a PNG of the window. */
object ScreenReader {
    fun composeRoots(view: View): List<RootForTest> {
        val found = ArrayList<RootForTest>()
        if (view is RootForTest) found.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) found.addAll(composeRoots(view.getChildAt(i)))
        return found
    }

    /** Measures and lays out what changed, as a frame would: Robolectric draws no frames. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun layOut(activity: Activity) = composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }

    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            node.children.forEach { walk(it) }
        }
        composeRoots(activity.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** The first node of [roots] that shows [text], or null. */
    fun nodeWithText(roots: List<RootForTest>, text: String): SemanticsNode? {
        var found: SemanticsNode? = null
        fun walk(node: SemanticsNode) {
            if (found == null && node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) found = node
            node.children.forEach { walk(it) }
        }
        roots.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return found
    }

    /**
     * Lets [idle] run until [activity] shows [text], at most 20 times: Home may already be the
     * destination when the activity's setup returns, before its content is composed.
     */
    fun awaitText(activity: Activity, text: String, idle: () -> Unit) =
        repeat(20) { if (nodeWithText(composeRoots(activity.window.decorView), text) == null) idle() }

    /** Taps the nearest clickable node at or above the first node of [roots] that shows [text]. */
    fun clickText(roots: List<RootForTest>, text: String) {
        var node = nodeWithText(roots, text)
        while (node != null && node.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    }

    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Compose's main dispatcher outlives a test. When a test ends with a dispatch of it posted,
     * Robolectric clears that post with the looper and the dispatcher then waits for it for good, so
     * nothing launched from a click runs. Running its callback once at the start of a test clears that;
     * likewise a frame it asked for (an animation's) that was cleared with the choreographer.
     */
    fun restartComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        val callback = dispatcher.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        (callback as Runnable).run()
        // A frame it asked the Choreographer for may have been cleared the same way: run it too.
        (callback as android.view.Choreographer.FrameCallback).doFrame(System.nanoTime())
    }
}
