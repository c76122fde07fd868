/*
 * Renders a white card with rounded corners that holds an image, a centred title and subtitle from
 * string resources, and a full-width button, with an optional small icon over the top-right
 * corner. The card keeps no state: each tap only calls its callback, and isAlternate just picks
 * the button label. All text and images come in as resource ids, so the caller decides the content
 * and what the taps do.
 */
package app.ui

import app.ads.ui.IconComposable
import app.modifier.noRippleClickable
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.ShapeDefaults.rounded
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text

@Composable
fun OptionsContent(
    showIcon: Boolean,
    onIconClick: () -> Unit,
    iconResId: Int, titleResId: Int, subtitleResId: Int, isAlternate: Boolean, onButtonClick: () -> Unit
) {
    // The Box lets the corner icon overlay the column; clipping before the background gives the
    // rectangular white fill its 20 dp corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(Color.White, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            IconComposable.ResourceImage(
                Modifier.size(100.dp),
                iconResId
            )
            Text(
                text = stringResource(titleResId),
                modifier = Modifier.padding(top = 24.dp),
                color = Color(0xFF424143),
                textAlign = TextAlign.Center,
                style = AppTypography.textStyle(700, IconComposable.textSize(20))
            )
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(subtitleResId),
                color = Color(0xFF424143),
                textAlign = TextAlign.Center,
                style = AppTypography.textStyle(300, IconComposable.textSize(15), 1)
            )

            // isAlternate only swaps the label; both labels call the same onButtonClick.
            val buttonTextResId = if (isAlternate) R.string.okay else R.string.rate
            val buttonStyle = AppTypography.textStyle(600, IconComposable.textSize(18))
            // Modifier order matters here. The 25 dp top padding sits outside the clip as spacing.
            // The trailing 8 dp vertical padding sits inside the clip, background and click area,
            // so the coloured tap target is 16 dp taller than the text.
            Text(
                text = stringResource(buttonTextResId),
                modifier = Modifier
                    .padding(top = 25.dp)
                    .fillMaxWidth()
                    .rounded(10f)
                    .background(AppColors.buttonBackground(), RectangleShape)
                    .noRippleClickable { onButtonClick() }
                    .padding(vertical = 8.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = buttonStyle
            )
        }
        // When showIcon is false, the icon is not drawn and onIconClick can never fire.
        if (showIcon) {
            // The 16 dp outer padding insets the icon from the card corner. The 24 dp size sets
            // the tap area, and the inner 4 dp padding leaves a 16 dp drawn icon inside it.
            IconComposable.ResourceIcon(
                Modifier
                    .padding(16.dp)
                    .align(Alignment.TopEnd)
                    .size(24.dp)
                    .noRippleClickable { onIconClick() }
                    .padding(4.dp),
                R.drawable.ic_options,
                Color.Black
            )
        }
    }
}
