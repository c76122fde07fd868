/*
 * SelectionMode picks this on SDK 35 and above; SystemBarsController's behaviour is left
 * unchanged.
 */
package app.insets

import android.view.Window
import androidx.core.view.SoftwareKeyboardControllerCompat

class AppUtilsApi35(window: Window, keyboard: SoftwareKeyboardControllerCompat) : SystemBarsController(window, keyboard)
