package app.rating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import app.compose.UpgradeContentLambda

/**
 * The screen's update prompt (LanguageScreenContent names it so; its buttons are
 * SettingsActionHandler 2, 3 and 4): shown while a required update the user turned down waits
 * (BaseFragment.dismissedState). Its body is UpgradeContentLambda's first layout: download
 * ([onUpdate]) or cancel, which leaves the app ([onExit]); dismissing it is later ([onLater]).
 */
object RatingDialog {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(visible: Boolean, onUpdate: () -> Unit, onExit: () -> Unit, onLater: () -> Unit, composer: Composer, changed: Int) {
        val f: @Composable () -> Unit = {
            if (visible) {
                Dialog(onDismissRequest = onLater) { UpgradeContentLambda(onExit, onUpdate, 0)() }
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
