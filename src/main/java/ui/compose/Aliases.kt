package ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography

/** The compound key hash under its obfuscated name, as the edition dialog reads it. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal val Composer.P: Int get() = compoundKeyHash

/** The dialog's text style and colours under the names it uses. */
@Suppress("UNUSED_PARAMETER")
internal fun AppTypography.getScheherazadeStyle(weight: Int, size: TextUnit, extra: Int, composer: Composer, changed: Int, defaults: Int): TextStyle =
    textStyle(weight, size)

internal val AppColors.textSecondary: Long get() = secondaryText.value.toLong()

/** Modifier.width(width.dp). */
internal fun androidx.compose.foundation.layout.d_2.p(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** Spacer(modifier) with an explicit composer. */
internal fun g4.d_2.h(composer: Composer, modifier: Modifier) = app.spacer.Spacers.spacer(composer, modifier)
