package app.pinned

import kotlinx.coroutines.CoroutineScope

/**
 * The screen's dialog effect, run again whenever one of its dialog flags changes (the update
 * prompt, the exit prompt, the go-to-settings prompt). While a prompt whose buttons leave the app
 * is open (the update prompt: the store's update flow; the go-to-settings prompt: the app's
 * settings page), the return skips the resume ad, as PermissionRequestHandler marks it before its
 * settings pages.
 */
@Suppress("UNUSED_PARAMETER")
fun FragmentEffect(fragment: BaseFragment, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    if (fragment.dismissedState.value || fragment.loadingState.value) {
        fragment.markResumeFlag()
    }
}
