/*
 * Draws the finish dialog's card when invoked with a composer: a white card with 16 dp rounded
 * corners holding the title, the message and an end-aligned row of two text buttons. The content
 * is a composable lambda cast to its (Composer, Int) form and run in the composer passed in. The
 * two callbacks are only wired to the buttons, so closing the dialog or finishing is left to
 * whoever supplies them.
 */
package premium

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pridatra.muslimprayer.R

/** The body of the finish dialog (b_2.f): its message and two buttons, one for [onConfirm] and one for [onDismiss]. */
class DialogButtons(
    private val onConfirm: Function0<Unit>,
    private val onDismiss: Function0<Unit>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val f: @Composable () -> Unit = {
            Column(Modifier.background(Color.White, RoundedCornerShape(16.dp)).padding(20.dp)) {
                Text(stringResource(R.string.tarawih_finish_title))
                Text(stringResource(R.string.tarawih_finish_message), Modifier.padding(top = 8.dp))
                Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
                    // Cancel comes first and confirm last, so the confirming button sits at the
                    // end edge.
                    TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
                    TextButton(onClick = onConfirm) { Text(stringResource(R.string.tarawih_finish)) }
                }
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
