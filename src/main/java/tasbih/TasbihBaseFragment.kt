package tasbih

import app.pinned.BaseFragment
import app.support.PreferenceStore

/** Base of the tasbih screen: the preferences its counter is kept in. */
abstract class TasbihBaseFragment : BaseFragment() {
    fun prefs(): PreferenceStore = prefUtils
}
