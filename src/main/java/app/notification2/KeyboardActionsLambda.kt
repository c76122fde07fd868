/*
 * Hides the software keyboard when a controller was given, then clears focus through the focus
 * manager. The scope passed in is never read, and the mode only chooses between branches with
 * identical bodies.
 */
package app.notification2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Every mode runs the same two steps: the keyboard is hidden, then the focus is cleared.
 */
class KeyboardActionsLambda(private val callback: SoftwareKeyboardController?, private val focusHelper: FocusManager, private val mode: Int) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        when (mode) {
            0 -> {
                // A null controller skips the hiding step, but focus is still cleared.
                callback?.hide()
                focusHelper.clearFocus()
            }
            1 -> {
                callback?.hide()
                focusHelper.clearFocus()
            }
            else -> {
                callback?.hide()
                focusHelper.clearFocus()
            }
        }
    }
}
