/*
 * Hooks a back-press callback into the activity's dispatcher for as long as the calling
 * composition lasts, tied to the current lifecycle owner. The callback is made once and reads the
 * newest onBack and enabled values through updated state, so recomposition never replaces it.
 */
package app.back

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner

object BackHandlers {
    /**
     * BackHandler(enabled, onBack) with an explicit composer. While onBack runs the handler is
     * switched off, so onBack may hand the press on to the dispatcher's next callback.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun handleBack(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) {
        // The body runs inside the caller's composition through its composer.
        val f: @Composable () -> Unit = {
            val currentOnBack by rememberUpdatedState(onBack)
            val currentEnabled by rememberUpdatedState(enabled)
            val callback = remember {
                // Made with the first enabled value; later values arrive through the SideEffect
                // after each composition.
                object : OnBackPressedCallback(enabled) {
                    override fun handleOnBackPressed() {
                        // Off during onBack, so the dispatcher's next callback can take a press
                        // that onBack passes on.
                        isEnabled = false
                        try {
                            currentOnBack()
                        } finally {
                            // The finally block restores the newest enabled value even when onBack
                            // throws.
                            isEnabled = currentEnabled
                        }
                    }
                }
            }
            SideEffect { callback.isEnabled = enabled }
            val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            DisposableEffect(lifecycleOwner, dispatcher) {
                // With no dispatcher owner nothing is added and back presses pass by; the
                // dispatcher only lets the callback take presses while the owner is at least
                // started.
                dispatcher?.addCallback(lifecycleOwner, callback)
                // A change of owner or dispatcher removes the old registration before the callback
                // is added again.
                onDispose { callback.remove() }
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
