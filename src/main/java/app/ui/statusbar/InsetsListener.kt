package app.ui.statusbar

import android.view.View
import android.view.WindowInsets
import com.pridatra.muslimprayer.ui.componens.xml.StatusBarSpacer

class InsetsListener(val spacer: StatusBarSpacer) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        // The spacer takes the height of the top system inset
        spacer.spacerHeight = insets.systemWindowInsetTop
        // A layout pass is requested so the new height takes effect.
        spacer.requestLayout()
        // The same insets are returned, so they are passed on rather than consumed here.
        return insets
    }
}
