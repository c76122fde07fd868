package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/** The app's base text style at [size]. */
fun baseTextStyle(size: TextUnit): TextStyle = TextStyle(fontSize = size)
