package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** The text styles by weight and size. */
typealias AppTextStyles = app.theme.AppTypography

/** Shapes of the list cards, their badges and rows. */
object AppShapes {
    val card: Shape = RoundedCornerShape(12.dp)
    val chip: Shape = RoundedCornerShape(6.dp)
    val row: Shape = RoundedCornerShape(8.dp)
}

/** The theme's primary and secondary colours as the lock dialog's rows read them. */
@Composable
fun primaryColor(): Color = AppColors.primary

@Composable
fun secondaryColor(): Color = AppColors.secondaryText
