/*
 * Compass colours and shapes are read from AppColors once, when the file's values are initialised,
 * while dividerColor reads AppColors.subtleText on every call. Cards use a 12 dp corner radius and
 * icon buttons use 8 dp.
 */
package app.compass.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** The compass screen's colours, shapes and text style, from the app's theme. */
val AccentColor: Color = AppColors.tertiary
val SecondaryTextColor: Color = AppColors.secondaryText
val CardShape = RoundedCornerShape(12.dp)
val IconButtonShape = RoundedCornerShape(8.dp)

/**
 * Forwards to app.compose.appTextStyle, where weight is a FontWeight value, for example 500 for
 * medium.
 */
fun appTextStyle(weight: Int, size: TextUnit): TextStyle = app.compose.appTextStyle(weight, size)

fun dividerColor(): Color = AppColors.subtleText
