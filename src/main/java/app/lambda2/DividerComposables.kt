package app.lambda2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A divider line: a Spacer drawn by its [modifier] (size and background), with an explicit composer. */
object DividerComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun line(composer: Composer, modifier: Modifier) {
        val f: @Composable () -> Unit = { androidx.compose.foundation.layout.Spacer(modifier) }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
