package app.rating

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.pridatra.muslimprayer.R

/**
 * The screen's update prompt (LanguageScreenContent names it so; its buttons are
 * SettingsActionHandler 2, 3 and 4): shown while a required update the user turned down waits
 * (BaseFragment.dismissedState).
 */
object RatingDialog {
    /** Shown while [visible]: update now ([onUpdate]), leave the app ([onExit]) or later ([onLater]). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(visible: Boolean, onUpdate: () -> Unit, onExit: () -> Unit, onLater: () -> Unit, composer: Composer, changed: Int) {
        val f: @Composable () -> Unit = {
            if (visible) {
                AlertDialog(
                    onDismissRequest = onLater,
                    title = { Text(stringResource(R.string.permjoin_update_title)) },
                    text = { Text(stringResource(R.string.permjoin_update_message)) },
                    confirmButton = { TextButton(onClick = onUpdate) { Text(stringResource(R.string.permjoin_update)) } },
                    dismissButton = {
                        Row {
                            TextButton(onClick = onExit) { Text(stringResource(R.string.permjoin_update_exit)) }
                            TextButton(onClick = onLater) { Text(stringResource(R.string.permjoin_update_later)) }
                        }
                    }
                )
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
