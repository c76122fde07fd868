package app.pinned

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import app.input.InputController

/**
 * Back on a screen (kind 0): the text field in focus, if any, gives up its focus and keyboard, and
 * the back press goes on to the screen's host (its own back callback or the navigation stack).
 */
class ControllerAction(val controller: InputController, val kind: Int) : () -> Unit {
    override fun invoke() {
        val focused = controller.findFocus()
        if (focused != null) {
            val imm = controller.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(controller.windowToken, 0)
            focused.clearFocus()
        }
        // The screen's back handler steps aside while this runs, so the press reaches the next one.
        (controller.context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }
}
