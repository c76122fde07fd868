/*
 * Draws a full-width tappable row with a 24 dp tinted icon followed by a label loaded from a
 * string resource, and forwards each tap to onClick.
 */
package app.compass.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppTypography

@Composable
fun ColumnScope.IconTextButton(
    iconRes: Int,
    labelRes: Int,
    onClick: () -> Unit
) {
    // The rounded clip comes before the click modifier so the press feedback stays inside the
    // rounded shape, and the padding comes after it so the 16 by 12 dp inset still counts as touch
    // area.
    Row(
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10))
            .appClickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        ResourceIcon(
            Modifier.size(24.dp),
            iconRes,
            AppColors.icon,
        )
        // The label takes the remaining width, and its 8 dp start padding is the only gap after
        // the icon.
        Text(
            text = stringResource(labelRes),
            style = AppTypography.textStyle(500, 16.sp),
            color = AppColors.textPrimary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp)
        )
    }
}
