package app.ui.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/** The app's text style at font weight [weight] and [size] (app.compose.appTextStyle). */
fun appTextStyle(weight: Int, size: TextUnit): TextStyle = app.compose.appTextStyle(weight, size)
