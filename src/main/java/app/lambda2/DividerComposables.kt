package app.lambda2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A divider line: a Spacer drawn by its [modifier] (size and background), with an explicit composer. */
object DividerComposables {
    @JvmStatic
    fun line(composer: Composer, modifier: Modifier) = app.spacer.Spacers.spacer(composer, modifier)
}
