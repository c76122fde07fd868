package views

import android.view.View

/** ViewBindings.findChildViewById: the view with [id] under [rootView], or null. */
object ViewBindingHelper {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = rootView.findViewById(id)
}
