package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** Home's tab bar (background, cell shape, text style) and the menu rows' text colour. */
val BarBackground: Color = AppColors.primary
val ItemShape = RoundedCornerShape(10.dp)
val TextColor: Color = AppColors.headline

fun appTextStyle(weight: Int, size: TextUnit): TextStyle = app.compose.appTextStyle(weight, size)
