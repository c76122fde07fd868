package layout

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

object CardScope {
    /** Keeps the content clear of the navigation bar. */
    @JvmStatic
    fun insetsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
