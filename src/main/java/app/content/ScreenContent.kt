package app.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import app.compose.UpgradeContentLambda
import app.pinned.BaseFragment
import app.update.UpdateManager

/**
 * A screen's own content: kind 1 draws the fragment's Content(), and, once a flexible update has
 * downloaded (BaseFragment.updateDownloaded), UpgradeContentLambda's "downloaded" layout: OK
 * completes the install, the close icon hides it.
 */
class ScreenContent(val fragment: BaseFragment, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val f: @Composable () -> Unit = {
                fragment.Content()
                if (fragment.updateDownloaded.value) {
                    val hide = { fragment.updateDownloaded.value = false }
                    Dialog(onDismissRequest = hide) {
                        UpgradeContentLambda({ UpdateManager.instance.appUpdateManager.completeUpdate() }, hide, 1)()
                    }
                }
            }
            (f as (Composer, Int) -> Unit).invoke(composer, 1)
        }
        return Unit
    }
}
