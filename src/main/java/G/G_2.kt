package G

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier

/** Grab-bag of layout modifiers under an obfuscated name; each member says what it stands for. */
object G_2 {
    /** Modifier.wrapContentHeight(). */
    @JvmStatic
    fun b(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}
