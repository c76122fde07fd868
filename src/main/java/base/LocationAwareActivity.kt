package base

import app.support.PreferenceStore
import app.ui.base.BaseActivity

/** Base of the main activity: its preference store and its log tag, over the layout base. */
abstract class LocationAwareActivity : BaseActivity() {
    fun appPreferences(): PreferenceStore = prefUtils

    val screenTag: String
        get() = screenName
}
