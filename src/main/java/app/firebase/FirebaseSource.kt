/*
 * Reads the application context through the default Firebase app and draws a two-button confirm
 * dialog for Compose callers that pass the composer by hand. The dialog is built as a composable
 * lambda and then run through its compiled two-argument form, using the caller's composer.
 */
package app.firebase

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.google.firebase.FirebaseApp
import com.pridatra.muslimprayer.R

/** Grab-bag: the application context (as Firebase holds it) and the app's confirm dialog. */
object FirebaseSource {
    /**
     * Needs the default FirebaseApp to be initialized first; FirebaseApp.getInstance throws
     * IllegalStateException otherwise.
     */
    @JvmStatic
    fun app(): Context = FirebaseApp.getInstance().applicationContext

    /** A confirm dialog shown while [visible]: [titleRes] above [messageRes], confirm and cancel buttons. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun confirmDialog(
        visible: Boolean,
        titleRes: Int,
        messageRes: Int,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // Wrapped in a lambda so it can run under the given composer; it is invoked with a changed
        // value of 1, whatever changed holds.
        val f: @Composable () -> Unit = {
            if (visible) {
                // Tapping outside the dialog and the cancel button both call onDismiss. The
                // confirm button always reads as go-to-settings, whatever the title and message
                // resources say.
                AlertDialog(
                    onDismissRequest = onDismiss,
                    title = { Text(stringResource(titleRes)) },
                    text = { Text(stringResource(messageRes)) },
                    confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.action_go_to_settings)) } },
                    dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) } }
                )
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
