package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** Home's tab bar: its background (the selected cell is white on it), cell shape and text style. */
val BarBackground: Color = AppColors.primary
val ItemShape = RoundedCornerShape(10.dp)

fun appTextStyle(weight: Int, size: TextUnit): TextStyle = app.compose.appTextStyle(weight, size)
