package app.insets

import android.view.Window
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.util.AppUtils

/**
 * The window's system-bar controller (WindowInsetsControllerCompat) in the shape the app calls it:
 * onDismiss hides the navigation bar, setExpanded sets light status-bar icons, onPageSelected sets
 * the bar behaviour, setSelected sets light navigation-bar icons.
 */
open class SystemBarsController(window: Window, keyboard: SoftwareKeyboardControllerCompat) : AppUtils() {
    val controller = WindowInsetsControllerCompat(window, window.decorView)

    override fun onDismiss() {
        controller.hide(WindowInsetsCompat.Type.navigationBars())
    }

    override fun setExpanded(isExpanded: Boolean) {
        controller.isAppearanceLightStatusBars = isExpanded
    }

    override fun onPageSelected(position: Int) {
        controller.systemBarsBehavior = position
    }

    override fun setSelected(isSelected: Boolean) {
        controller.isAppearanceLightNavigationBars = isSelected
    }

    fun setLightStatusBars(light: Boolean) = setExpanded(light)
}
