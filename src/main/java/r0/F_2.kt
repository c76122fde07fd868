package r0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/** Brush.linearGradient(colors, start, end, tileMode) in compiled form (offsets packed as two float bit patterns). */
fun F_2(colors: List<Color>, start: Long, end: Long, tileMode: Int): Brush {
    fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    val mode = listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)[tileMode]
    return Brush.linearGradient(colors, offset(start), offset(end), mode)
}
