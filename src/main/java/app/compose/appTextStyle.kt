package app.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** The app's text style at font weight [weight] (100..900) and [size]. */
fun appTextStyle(weight: Int, size: TextUnit): TextStyle = TextStyle(fontWeight = FontWeight(weight), fontSize = size)
