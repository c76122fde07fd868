package units

import androidx.compose.ui.unit.TextUnit

/** Text sizes. */
object TextUnits {
    /** [value] in sp. */
    @JvmStatic
    fun sp(value: Int): TextUnit = y3.a_2.s(value)
}
