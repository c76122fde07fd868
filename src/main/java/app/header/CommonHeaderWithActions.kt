/*
 * Draws a one-row screen header in Compose: a title between two tinted icon buttons of 24 dp.
 * Clicks go straight to the caller's lambdas, and the row keeps no state of its own.
 */
package app.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A screen header: start icon button, title, end icon button, each icon in its own tint. */
@Composable
fun CommonHeaderWithActions(
    modifier: Modifier,
    titleRes: Int,
    startIconRes: Int,
    endIconRes: Int,
    startTint: Color,
    endTint: Color,
    onStartClick: () -> Unit,
    onEndClick: () -> Unit,
) {
    // The caller's modifier comes first, so its size or background sits outside the 4 dp padding.
    Row(modifier = modifier.padding(horizontal = 4.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onStartClick) {
            // The null content description means screen readers do not announce the icon itself.
            Image(painterResource(startIconRes), null, Modifier.size(24.dp), colorFilter = ColorFilter.tint(startTint))
        }
        // Weight 1 takes all leftover width and pushes the end button to the far edge. The title
        // shares the start icon's tint, not a colour of its own.
        Text(stringResource(titleRes), modifier = Modifier.weight(1f), color = startTint, fontSize = 18.sp)
        IconButton(onClick = onEndClick) {
            // The end icon alone uses endTint, so it can stand out from the start icon and the
            // title.
            Image(painterResource(endIconRes), null, Modifier.size(24.dp), colorFilter = ColorFilter.tint(endTint))
        }
    }
}
