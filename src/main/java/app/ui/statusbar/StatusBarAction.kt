/*
 * Runs one of two status-bar tasks chosen by mode, reading its two untyped arguments by cast. Mode
 * 0 sets the height of a StatusBarSpacer. Any other mode colors the status bar from a color scheme
 * and turns off light status-bar icons through an insets controller picked by API level.
 */
package app.ui.statusbar

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import app.graphics.ColorUtils
import app.insets.InsetsControllerApi30
import app.insets.InsetsControllerApi35
import app.insets.InsetsControllerLegacy
import androidx.core.view.SoftwareKeyboardControllerCompat
import app.lambda2.ColorSchemeValues
import com.pridatra.muslimprayer.ui.componens.xml.StatusBarSpacer

class StatusBarAction(
    val mode: Int,
    val first: Any?,
    val second: Any?
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                val activity = first as Context
                val spacer = second as StatusBarSpacer
                // Only an Activity has a decor view to listen on. Any other Context gets the
                // platform status_bar_height dimension at once, which does not follow later inset
                // changes.
                if (activity is Activity) {
                    // The spacer height is taken from the insets once they are dispatched
                    activity.window.decorView.setOnApplyWindowInsetsListener(InsetsListener(spacer))
                    // Asks for the insets to be dispatched again, so the listener set just above
                    // runs even if the insets were already applied.
                    activity.window.decorView.requestApplyInsets()
                } else {
                    val resourceId = spacer.resources.getIdentifier("status_bar_height", "dimen", "android")
                    spacer.spacerHeight = spacer.resources.getDimensionPixelSize(resourceId)
                }
            }
            else -> {
                val view = first as View
                // The view's context is cast to Activity, so this branch needs a view whose
                // context is the Activity itself.
                val window = (view.context as Activity).window
                window.statusBarColor = ColorUtils.toArgb((second as ColorSchemeValues).primary)
                val keyboardController = SoftwareKeyboardControllerCompat(view)
                val windowInsetsControllerCompat = when {
                    Build.VERSION.SDK_INT >= 35 -> InsetsControllerApi35(window, keyboardController)
                    Build.VERSION.SDK_INT >= 30 -> InsetsControllerApi30(window, keyboardController)
                    else -> InsetsControllerLegacy(window, keyboardController)
                }
                // Passing false clears the light-status-bar appearance on whichever controller was
                // chosen above.
                windowInsetsControllerCompat.setLightStatusBars(false)
            }
        }
    }
}
