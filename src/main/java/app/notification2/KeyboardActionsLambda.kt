package app.notification2

import K0.h1_2
import K0.z0_2
import O.g0_2
import p0.g_2

/**
 * Every mode runs the same two steps. A non-null callback that is not a z0_2 throws before the focus
 * is cleared.
 */
class KeyboardActionsLambda(private val callback: h1_2?, private val focusHelper: g_2, private val mode: Int) : Function1<g0_2, Unit> {
    override fun invoke(scope: g0_2) {
        when (mode) {
            0 -> {
                callback?.let { (it as z0_2).hide() }
                focusHelper.clearFocus()
            }
            1 -> {
                callback?.let { (it as z0_2).hide() }
                focusHelper.clearFocus()
            }
            else -> {
                callback?.let { (it as z0_2).hide() }
                focusHelper.clearFocus()
            }
        }
    }
}
