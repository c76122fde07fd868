/*
 * Thin wrappers over the AndroidX extensions that store and look up a view's saved-state registry
 * owner.
 */
package app.savedstate

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/** ViewTreeSavedStateRegistryOwner under the name the compose base uses. */
object ViewTreeStateOwner {
    /**
     * Null when neither this view nor any of its parents has an owner set.
     */
    @JvmStatic
    fun get(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

    @JvmStatic
    fun set(view: View, owner: SavedStateRegistryOwner) = view.setViewTreeSavedStateRegistryOwner(owner)
}
