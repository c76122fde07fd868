package app.baseui

import androidx.compose.runtime.staticCompositionLocalOf
import app.pinned.BaseFragment

/** The screen (fragment) whose content is being composed. */
object BaseUiLocal {
    val LOCAL = staticCompositionLocalOf<BaseFragment?> { null }
}
