package app.notification2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ads.ui.IconComposable
import app.theme.AppColors

/** The option lists' calls under the names they use: the check mark, its colour and the row's click. */
@Composable
internal fun IconComposable.Companion.TintedIcon(modifier: Modifier, id: Int, tint: Color) =
    icon(modifier, id, tint, currentComposer, 0, 0)

internal fun AppColors.accent(): Color = accent

@Composable
internal fun B6.D0_2.C(modifier: Modifier, onClick: Function0<*>): Modifier = C(modifier, onClick, currentComposer)
