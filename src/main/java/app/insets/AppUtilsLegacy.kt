/*
 * Same system-bar behaviour as SystemBarsController, with no overrides of its own.
 */
package app.insets

import android.view.Window
import androidx.core.view.SoftwareKeyboardControllerCompat

class AppUtilsLegacy(window: Window, keyboard: SoftwareKeyboardControllerCompat) : SystemBarsController(window, keyboard)
