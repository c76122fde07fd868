package r0

import androidx.compose.ui.graphics.Color

/** Compose graphics helpers under the obfuscated name the app calls them by. */
object q_2 {
    /** Color(argb) in its packed form, as compiled code passes colours. */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()
}
