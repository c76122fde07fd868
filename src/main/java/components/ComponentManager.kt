package components

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The context a Hilt fragment hands out (Hilt's ViewComponentManager.FragmentContextWrapper): the
 * fragment's base context, with layout inflaters cloned onto this wrapper so that inflated views
 * see the fragment. When the fragment is destroyed the wrapper lets go of it.
 */
open class ComponentManager private constructor(
    base: Context,
    private var baseInflater: LayoutInflater?,
    fragment: Fragment,
) : ContextWrapper(base) {

    private var fragment: Fragment? = fragment
    private var inflater: LayoutInflater? = null

    private val lifecycleObserver = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.fragment = null
            this.baseInflater = null
            this.inflater = null
        }
    }

    constructor(base: Context?, fragment: Fragment) : this(checkNotNull(base), null, fragment)

    constructor(baseInflater: LayoutInflater, fragment: Fragment) : this(baseInflater.context, baseInflater, fragment)

    init {
        fragment.lifecycle.addObserver(lifecycleObserver)
    }

    fun getFragment(): Fragment = checkNotNull(fragment) { "The fragment has already been destroyed." }

    override fun getSystemService(name: String): Any? {
        if (LAYOUT_INFLATER_SERVICE != name) return baseContext.getSystemService(name)
        if (inflater == null) {
            val source = baseInflater ?: baseContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflater = source.cloneInContext(this)
        }
        return inflater
    }
}
