package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** [style] at font weight [weight] (100..900). */
fun appTextStyle(weight: Int, style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight(weight))
