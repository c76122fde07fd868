package app.layout

import android.view.ViewGroup

/** The layout parameters a compose content view is set with (ComponentActivity.setContent's). */
object ContentLayout {
    @JvmField
    val DEFAULT_PARAMS = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
