/*
 * Acts as a composable function object for the edition dialog's body while an edition downloads.
 * Calling invoke with a composer runs an inner lambda in that composer, which draws a column on
 * the app background with an indeterminate progress wheel above the edition's row. The edition is
 * fixed at construction, so a different edition needs a new instance.
 */
package editiondialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.EditionItem
import app.theme.AppColors
import com.pridatra.muslimprayer.domain.model.quran.Edition

/** The edition dialog's body while the [edition] downloads (kind 4): a progress wheel over the edition's row. */
class EditionDialogContent(private val edition: Edition, private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * Casting the composable lambda to (Composer, Int) -> Unit lets it run directly in the
     * caller's composer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The column keeps 12dp between the wheel and the row, centred horizontally inside 20dp
        // padding.
        val content: @Composable () -> Unit = {
            Column(
                Modifier.background(AppColors.background).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // No progress value is passed, so the wheel spins without showing an amount.
                CircularProgressIndicator()
                EditionItem(edition)
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
