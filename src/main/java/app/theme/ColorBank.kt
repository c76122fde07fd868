package app.theme

import androidx.compose.ui.graphics.Color

/** Named colours of the language screens (selected rows take lightSand with white text). */
object ColorBank {
    val lightSand = Color(0xFFB08D57)
    val darkSand = Color(0xFFF1E6D0)

    fun screenBackground(): Color = Color.White
}
