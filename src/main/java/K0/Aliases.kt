package K0

import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/** SoftwareKeyboardController under its obfuscated names (the interface and the one the platform gives). */
typealias h1_2 = androidx.compose.ui.platform.SoftwareKeyboardController
typealias z0_2 = androidx.compose.ui.platform.SoftwareKeyboardController

/** The platform's composition locals under their obfuscated names. */
object y0_2 {
    /** LocalFocusManager. */
    @JvmField
    val g = LocalFocusManager

    /** LocalSoftwareKeyboardController. */
    @JvmField
    val n = LocalSoftwareKeyboardController
}
