package app.insets

import android.app.Activity
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import app.util.AppUtils
import androidx.core.view.SoftwareKeyboardControllerCompat

/**
 * A view's window insets controller (ViewCompat.getWindowInsetsController) under the name the
 * compose base reads it by: [controller] is the system-bar controller of the window that shows the view.
 */
class SelectionMode(@JvmField val controller: AppUtils) {
    companion object {
        /** The controller of the activity window [view] belongs to, or null when it is in none. */
        @JvmStatic
        fun getController(view: View): SelectionMode? {
            var context = view.context
            while (context is ContextWrapper && context !is Activity) context = context.baseContext
            val window = (context as? Activity)?.window ?: return null
            val keyboard = SoftwareKeyboardControllerCompat(view)
            return SelectionMode(
                if (Build.VERSION.SDK_INT >= 35) AppUtilsApi35(window, keyboard) else AppUtilsApi30(window, keyboard)
            )
        }
    }
}
