package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** [style] at font weight [weight] (100..900). */
fun appTextStyle(weight: Int, style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight(weight))

/** The app's text style at font weight [weight] and [size]. */
fun appTextStyle(weight: Int, size: androidx.compose.ui.unit.TextUnit): TextStyle = app.compose.appTextStyle(weight, size)
