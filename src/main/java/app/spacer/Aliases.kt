/*
 * Lets non-composable code emit a Spacer by invoking a composable lambda in its compiled
 * (Composer, Int) form with the caller's composer.
 */
package app.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Spacers {
    /** Spacer(modifier) with an explicit composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun spacer(composer: Composer, modifier: Modifier) {
        val f: @Composable () -> Unit = { Spacer(modifier) }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
