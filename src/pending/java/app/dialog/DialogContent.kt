/*
 * Draws a dialog card as a composable object: build it with three click lambdas and a content
 * slot, then call the instance like a function inside composition. One column stacks a title with
 * a close icon, the caller's content in a tinted rounded box, two gradient buttons split by an
 * "or" separator, and a description line. The class holds no state of its own; each recomposition
 * reads the stored lambdas and attaches them to click modifiers.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.shimmer.shimmer
import app.theme.AppBrushes
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.AppTypography
import app.ads.ui.IconComposable
import app.ui.clickableOf

/**
 * The three callbacks are the dialog's only outputs, and content is a slot the caller fills inside
 * a BoxScope, so it can use align within the tinted box.
 */
class DialogContent(
    private val onSecondaryClick: () -> Unit,
    private val onTertiaryClick: () -> Unit,
    private val onPrimaryClick: () -> Unit,
    private val content: @Composable BoxScope.() -> Unit,
) {
    /**
     * Being an operator invoke, an instance is used as dialogContent() from another composable,
     * which supplies the composition this needs.
     */
    @Composable
    operator fun invoke() {
        // spacedBy with 0.dp puts no gaps between children, so each child's own padding sets the
        // spacing, and CenterVertically centres the stack if the column is given extra height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF13B299), AppShapes.dialogShape)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title with the close icon at its end
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    stringResource(R.string.title_ios),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = AppTypography.textStyle(600, 16.sp)
                )
                // The click area is the full 24dp box because clickableOf comes before
                // padding(3.dp), while the icon draws in the inner 18dp. Tapping it calls
                // onPrimaryClick.
                IconComposable(
                    Modifier
                        .align(Alignment.CenterEnd)
                        .size(24.dp)
                        .clickableOf { onPrimaryClick() }
                        .padding(3.dp),
                    R.drawable.ic_close
                )
            }
            // The top 10dp and bottom 20dp padding sit ahead of the translucent background in the
            // chain, so they act as margins outside the tinted area rather than inside it.
            Box(
                modifier = AppShapes.clipDefault(
                    Modifier.padding(top = 10.dp, bottom = 20.dp)
                        .fillMaxWidth(),
                    15.dp
                ).background(AppColors.primary.copy(alpha = .7f))
            ) {
                content()
            }
            // clickableOf comes before the vertical padding, so the whole 12dp-padded gradient row
            // responds to taps and calls onSecondaryClick.
            Row(
                modifier = AppShapes.clipDefault(Modifier.fillMaxWidth(), 15.dp)
                    .shimmer()
                    .background(AppBrushes.primaryGradient)
                    .clickableOf { onSecondaryClick() }
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconComposable(Modifier.size(20.dp), R.drawable.ic_about)
                // With weight(1f, fill = false) the label may wrap within the space the icon
                // leaves but does not stretch, so icon and text stay centred together.
                Text(
                    stringResource(R.string.about),
                    modifier = Modifier.weight(1f, fill = false),
                    textAlign = TextAlign.Center,
                    style = AppTypography.textStyle(700, 14.sp)
                )
            }
            Text(
                text = stringResource(R.string.description_app),
                modifier = Modifier.padding(top = 6.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTypography.textStyle(400, 12.sp, 1)
            )
            // Separator: thin lines on both sides of a centered label
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp)
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both lines have weight 1f, so they split the leftover width equally and keep the
                // label centred; at 0.7dp tall each shows as a hairline.
                Spacer(
                    Modifier
                        .weight(1f)
                        .height(0.7.dp)
                        .background(Color.Gray)
                )
                Text(
                    stringResource(R.string.or),
                    modifier = Modifier,
                    textAlign = TextAlign.Center,
                    style = AppTypography.textStyle(400, 13.sp)
                )
                Spacer(
                    Modifier
                        .weight(1f)
                        .height(0.7.dp)
                        .background(Color.Gray)
                )
            }
            // The 14dp bottom padding is passed into clipDefault along with the rest of the
            // modifier, so it lies outside the gradient and click area and leaves a gap beneath
            // the exit button.
            Row(
                modifier = AppShapes.clipDefault(
                    Modifier.padding(bottom = 14.dp)
                        .fillMaxWidth(),
                    15.dp
                )
                    .background(AppBrushes.primaryGradient)
                    .shimmer()
                    .clickableOf { onTertiaryClick() }
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val iconDrawRes = R.drawable.ic_exit_to_app_24
                IconComposable(Modifier.size(16.dp), iconDrawRes)
                // Clicks anywhere on this row call onTertiaryClick; the label uses the same
                // non-filling weight as the about button.
                Text(
                    stringResource(R.string.exit),
                    modifier = Modifier.weight(1f, fill = false),
                    textAlign = TextAlign.Center,
                    style = AppTypography.textStyle(500, 14.sp)
                )
            }
        }
    }
}
