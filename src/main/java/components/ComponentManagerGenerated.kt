package components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import app.di2.EventListenerSet
import app.di2.ServiceMapProvider
import inject.ComponentSource

/**
 * A fragment's component manager (Hilt's FragmentComponentManager): on first request it builds the
 * fragment component (EventListenerSet) under the component of the fragment's activity.
 */
class ComponentManagerGenerated(private val fragment: Fragment) : ComponentSource {
    /** Built once, on the first request (a synchronized lazy). */
    private val component: Any by lazy { createComponent() }

    override fun generatedComponent(): Any = component

    private fun createComponent(): Any {
        checkNotNull(fragment.host) { "Hilt Fragments must be attached before creating the component." }
        val activity = fragment.requireActivity()
        if (activity !is ComponentSource) {
            throw IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: ${activity.javaClass}")
        }
        val activityComponent = activity.generatedComponent() as ServiceMapProvider
        return EventListenerSet(activityComponent.parent, activityComponent)
    }

    companion object {
        /** The activity under a (possibly wrapped) fragment context (FragmentComponentManager.findActivity). */
        @JvmStatic
        fun unwrap(context: Context): Context {
            var current = context
            while (current is ContextWrapper && current !is Activity) {
                current = current.baseContext
            }
            return current
        }
    }
}
