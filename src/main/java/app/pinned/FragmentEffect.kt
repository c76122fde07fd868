package app.pinned

import kotlinx.coroutines.CoroutineScope

/**
 * The screen's dialog effect, run again whenever one of its dialog flags changes: a required
 * update that the user turned down (dismissedState) is asked for again.
 */
@Suppress("UNUSED_PARAMETER")
fun FragmentEffect(fragment: BaseFragment, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    if (fragment.dismissedState.value) {
        SettingsActionHandler(fragment, 2).invoke()
    }
}
