/*
 * Handles a back press in one of two modes fixed by the chosen constructor. The fragment
 * constructor is always enabled and picks between preparing the active ad loader with the
 * rationale prompt, or setting the fragment's pinned state. The lambda constructor forwards each
 * press to the given function and passes this callback as its argument.
 */
package app.pinned

import app.ads.AdManager
import app.backpress.BackPressHandler
import app.firebase.FirebaseSource

class BackPressCallback : BackPressHandler {
    val mode: Int

    val target: Any

    constructor(fragment: BaseFragment) : super(true) {
        mode = 0
        target = fragment
    }

    constructor(onBack: (BackPressCallback) -> Unit, enabled: Boolean) : super(enabled) {
        mode = 1
        target = onBack
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleBack() {
        val callbackTarget = target
        when (mode) {
            0 -> {
                val fragment = callbackTarget as BaseFragment
                // Every other app open goes straight to the ad before showing the prompt.
                val openCountParity = fragment.prefUtils.prefs.getInt("KEY_OPEN_APP_COUNT", -1) % 2
                val showRationale = fragment.showRationale
                if (openCountParity == 0) {
                    AdManager.getActiveLoader().prepare(FirebaseSource.app())
                    showRationale.value = true
                } else if (fragment.prefUtils.prefs.getBoolean("firstShowRatingHome", false)) {
                    AdManager.getActiveLoader().prepare(FirebaseSource.app())
                    showRationale.value = true
                } else {
                    // An odd count without the flag sets the pinned state and stores the flag, so
                    // the next odd-count press shows the rationale instead.
                    fragment.setPinnedState(true)
                    fragment.prefUtils.setFirstShowRatingHome(true)
                }
                return
            }
            else -> {
                (callbackTarget as (BackPressCallback) -> Unit).invoke(this)
                return
            }
        }
    }
}
