package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** The theme's primary and secondary colours as the lock dialog's rows read them. */
@Composable
fun primaryColor(): Color = AppColors.primary

@Composable
fun secondaryColor(): Color = AppColors.secondaryText
