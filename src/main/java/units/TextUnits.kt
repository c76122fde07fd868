package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text sizes. */
object TextUnits {
    /** [value] in sp. */
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}
