/*
 * Builds a dark panel whose title and message come from the caller's string resource ids, while
 * the button label is a fixed resource. The composable keeps no state of its own, so whatever a
 * tap should do is supplied through onClick.
 */
package app.ui.counter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.AppTypography
import app.util.clickAction

/**
 * Rounded card with a centered title, a message and a full-width button below them.
 */
@Composable
fun TitleMessageButtonContent(
    titleRes: Int,
    messageRes: Int,
    onClick: () -> Unit
) {
    // RoundedCornerShape(20) is a percentage of the smaller side, so on a card 300 dp wide and 200
    // dp tall the corner radius is 40 dp; clip comes before background so the fill follows those
    // corners.
    val shape = RoundedCornerShape(20)
    // Modifier order matters in the button as well: clip before background keeps its fill inside
    // the small shape, and clickAction before padding makes the 10 dp vertical padding part of the
    // tappable area.
    Column(
        modifier = Modifier
            .clip(shape)
            .background(Color(0xFF1A1A1A))
            .padding(horizontal = 24.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Title
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTypography.textStyle(500, 16.sp),
        )

        // Message
        Text(
            text = stringResource(messageRes),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTypography.textStyle(400, 13.sp),
        )

        // Button — full width, clickable
        Text(
            text = stringResource(2132017485),
            modifier = Modifier
                .fillMaxWidth()
                .clip(AppShapes.small)
                .background(AppColors.buttonBackground())
                .clickAction { onClick() }
                .padding(vertical = 10.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.textStyle(600, 18.sp),
        )
    }
}
