/*
 * Applies window-insets padding for callers that hand in their Composer explicitly:
 * windowInsetsPadding pads a modifier by the given insets, and systemInsets supplies the
 * system-bar insets.
 */
package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object InsetsPadding {
    @JvmStatic
    fun windowInsetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)

    /** WindowInsets.systemBars with an explicit composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun systemInsets(composer: Composer): WindowInsets {
        val f: @Composable () -> WindowInsets = { WindowInsets.systemBars }
        // The composable lambda runs as a (Composer, Int) function on the caller's composer.
        return (f as (Composer, Int) -> WindowInsets).invoke(composer, 1)
    }
}
