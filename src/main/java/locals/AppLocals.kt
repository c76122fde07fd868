package locals

import androidx.compose.ui.platform.LocalContext

/** The composition local the settings menu reads: the screen's Context. */
typealias AppLocalValue = android.content.Context

object AppLocals {
    @JvmField
    val localValue = LocalContext
}
