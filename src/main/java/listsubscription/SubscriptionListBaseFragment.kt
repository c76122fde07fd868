package listsubscription

import app.pinned.BaseFragment
import app.support.PreferenceStore
import viewmodel.ScreenViewModel

/** Base of the subscription list: the shared view model, the preferences and a message line, under the names that screen uses. */
abstract class SubscriptionListBaseFragment : BaseFragment() {
    val TAG: String get() = logTag

    fun mainViewModel(): ScreenViewModel = viewModel

    fun prefs(): PreferenceStore = prefUtils

    fun showMessage(message: String) = showToast(message)

    /** Called when the screen is destroyed; this screen holds nothing to release. */
    fun onRelease() {}
}
