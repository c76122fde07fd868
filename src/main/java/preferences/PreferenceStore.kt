package preferences

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import prefmodel.PreferenceValue

/** The settings the onboarding pager reads: whether ads may be shown (its native-ad page). */
class PreferenceStore {
    private val selected = MutableStateFlow(PreferenceValue(app.remote.StringResources.getInstance().isEnabled()))

    val selectedFlow: StateFlow<PreferenceValue>
        get() {
            selected.value = PreferenceValue(app.remote.StringResources.getInstance().isEnabled())
            return selected
        }

    companion object {
        private val shared = PreferenceStore()

        @JvmStatic
        fun instance(): PreferenceStore = shared
    }
}
