package r0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose graphics helpers under the obfuscated name the app calls them by. */
object q_2 {
    /** RectangleShape. */
    @JvmField
    val a: Shape = RectangleShape

    /** Color(argb) in its packed form, as compiled code passes colours. */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()
}
