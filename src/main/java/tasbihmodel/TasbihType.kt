package tasbihmodel

import androidx.compose.ui.graphics.Color

/** The bead styles of the tasbih; the chosen one is kept by name under "tasbihSelected". */
enum class TasbihType(val color: Color) {
    Tasbih0(Color(0xFF4DC7B4)),
    Tasbih1(Color(0xFF0B4F47)),
    Tasbih2(Color(0xFFC8A24A))
}
