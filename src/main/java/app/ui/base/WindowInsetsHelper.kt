package app.ui.base

import android.view.Window
import android.view.WindowInsets
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** Window-inset steps of the compose base's system-bar setup. */
object WindowInsetsHelper {
    /** The window's current insets in their compat form. */
    @JvmStatic
    fun applyRootInsets(insets: WindowInsets): WindowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets)

    /** The content is laid out behind the system bars, which stay hidden until swiped in. */
    @JvmStatic
    fun configureWindow(window: Window) = WindowCompat.setDecorFitsSystemWindows(window, false)
}
