/*
 * Groups static helpers, callable from Java through @JvmStatic, that mostly forward straight to
 * the matching Drawable methods. Besides those, it builds a single-thread executor, rethrows fatal
 * throwables and compares values for equality. The helpers share no state, and none of them needs
 * to be called in any particular order.
 */
package app.ui.helpers2

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.google.android.gms.common.util.concurrent.NamedThreadFactory

import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException


abstract class UiUtils {

    companion object {
        @JvmStatic
        fun jumpDrawableToCurrentState(drawable: Drawable) {
            drawable.jumpToCurrentState()
        }

        @JvmStatic
        fun createSingleThreadExecutor(namedThreadFactory: NamedThreadFactory?): ExecutorService {
            // One core thread and one maximum thread, fed by an unbounded queue, means tasks run
            // one at a time in submission order and extra tasks queue instead of being rejected.
            // ThreadPoolExecutor throws NullPointerException if the factory is null.
            val threadPoolExecutor = ThreadPoolExecutor(
                1,
                1,
                60L,
                TimeUnit.SECONDS,
                LinkedBlockingQueue<Runnable>(),
                namedThreadFactory
            )
            // Without this, the only thread is a core thread and would never exit. With it, the
            // thread stops after 60 idle seconds and a new one is created on the next task.
            threadPoolExecutor.allowCoreThreadTimeOut(true)
            // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it back to change
            // the pool size or timeout.
            return Executors.unconfigurableExecutorService(threadPoolExecutor)
        }


        @JvmStatic
        fun setDrawableAutoMirrored(drawable: Drawable, mirrored: Boolean) {
            drawable.setAutoMirrored(mirrored)
        }
        @JvmStatic
        fun setDrawableHotspot(drawable: Drawable, x: Float, y: Float) {
            drawable.setHotspot(x, y)
        }
        @JvmStatic
        fun setDrawableHotspotBounds(drawable: Drawable, left: Int, top: Int, right: Int, bottom: Int) {
            drawable.setHotspotBounds(left, top, right, bottom)
        }

        @JvmStatic
        fun setDrawableTint(drawable: Drawable, color: Int) {
            drawable.setTint(color)
        }

        @JvmStatic
        fun setDrawableTintList(drawable: Drawable, list: ColorStateList?) {
            drawable.setTintList(list)
        }

        @JvmStatic
        fun setDrawableTintMode(drawable: Drawable, mode: PorterDuff.Mode?) {
            drawable.setTintMode(mode)
        }


        @JvmStatic
        fun rethrowIfFatal(t: Throwable) {
            // Only these three kinds are rethrown. For any other throwable the method returns
            // normally and the caller handles it.
            if (t is VirtualMachineError) throw t
            if (t is ThreadDeath) throw t
            if (t is LinkageError) throw t
        }

        @JvmStatic
        fun canDrawableApplyTheme(drawable: Drawable) {
            drawable.canApplyTheme()
        }

        @JvmStatic
        fun objectsEqual(lhs: Any?, rhs: Any?): Boolean {
            // The identity check covers both values being null, so (null, null) gives true, while
            // (null, x) gives false without calling equals.
            return lhs === rhs || (lhs != null && lhs.equals(rhs))
        }

        @JvmStatic
        fun intsEqual(lhs: Int, rhs: Int): Boolean {
            return lhs == rhs
        }

        @JvmStatic
        fun getDrawableAlpha(drawable: Drawable): Int {
            return drawable.alpha
        }

        @JvmStatic
        fun getDrawableColorFilter(drawable: Drawable): ColorFilter? {
            return drawable.colorFilter
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflateDrawable(
            drawable: Drawable,
            r: Resources,
            parser: XmlPullParser,
            attrs: AttributeSet,
            theme: Resources.Theme?
        ) {
            drawable.inflate(r, parser, attrs, theme)
        }

        @JvmStatic
        fun isDrawableAutoMirrored(drawable: Drawable): Boolean {
            return drawable.isAutoMirrored
        }

    }

}
