/*
 * Draws two stateless Compose pieces: a compass made of a dial image with a needle image laid over
 * it and turned by the compass's degree, and a modal dialog with a header, a centered message and
 * up to three pill-shaped buttons. Everything shown comes from the parameters, and every tap or
 * dismissal goes straight back through the caller's callbacks. The dialog is drawn only while
 * visible is true, so the caller owns its open or closed state.
 */
package app.dialog

// CompassSection and ConditionalDialog of ComposablesKt.kt (EditionItem and TranslationItem, the
// Quran settings' lock-dialog rows, are in src/main/java). Nothing calls these two, and the
// DialogContent that ConditionalDialog reads (first, second, getOrNull) is missing everywhere;
// they stay here verbatim.

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.Compass
import com.pridatra.muslimprayer.domain.model.quran.Edition
import app.ads.ui.IconComposable
import components.TintedIcon
import data.EditionEntry
import app.dialog.DialogContent
import java.util.Locale
import app.theme.AppColors
import theme.appTextStyle
import theme.primaryColor
import theme.secondaryColor

@Composable
fun CompassSection(compass: Compass?) {
    // A null compass draws nothing at all, not even the empty column or its spacing.
    if (compass == null) return
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxWidth(0.5f) with aspectRatio(1f) gives a square half as wide as the column. On a
        // 360dp column that is 180dp, so the dial is 144dp (0.8) and the needle 90dp (0.5). Both
        // are centered, so the needle turns about the dial's center, clockwise for positive
        // degrees.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .aspectRatio(1f),
            contentAlignment = Alignment.Center
        ) {
            // Dial
            IconComposable(
                modifier = Modifier
                    .fillMaxSize(0.8f),
                image = compass.circle
            )
            // Needle, rotated by the compass degree
            IconComposable(
                modifier = Modifier.fillMaxSize(0.5f).rotate(compass.degree),
                image = compass.vector
            )
        }
    }
}

/**
 * Shows content.first() as the header, content.second() as the message, and buttons labelled by
 * content.getOrNull(2), getOrNull(3) and getOrNull(1). These buttons fire onSecondaryClick,
 * onTertiaryClick and onPrimaryClick respectively.
 */
@Composable
fun ConditionalDialog(
    visible: Boolean,
    content: DialogContent,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onTertiaryClick: () -> Unit,
) {
    // When visible turns false, the Dialog leaves composition and its window closes. Nothing here
    // sets visible, so the callbacks must change it for the dialog to go away.
    if (visible) {
        // A back press or a tap outside the dialog runs onPrimaryClick, so dismissing acts the
        // same as pressing the positive button.
        Dialog(
            onDismissRequest = { onPrimaryClick() }
        ) {
            // The card fills the dialog window's width minus 24dp on each side, and its height
            // wraps the content.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .wrapContentHeight(),
                shape = RoundedCornerShape(32.dp),
                color = AppColors.BackgroundColor,
                shadowElevation = 4.dp
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // The header is composed first, above the message, inside the centered column.
                    content.first()

                    Spacer(modifier = Modifier.height(16.dp))

                    // The message spans the full inner width so that TextAlign.Center centers
                    // every wrapped line, not just the text block.
                    Text(
                        text = content.second(),
                        style = appTextStyle(700, 16.sp),
                        color = AppColors.TextColorSecond,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth()
                    )

                    // In the row below, the positive button's background is
                    // AppColors.SecondaryColor at 10% alpha, and the other two use primaryColor()
                    // at 10%. Only the negative button passes a bounded, primary-colored ripple;
                    // the others use the default ripple.
                    Spacer(modifier = Modifier.height(24.dp))

                    // Buttons run left to right as negative (index 2), neutral (index 3), positive
                    // (index 1), so the positive one sits at the end. A null label skips its
                    // button, and each present button has weight(1f), so two buttons get half the
                    // row each. Padding placed before clip leaves a 4dp gap outside each pill.
                    // Clipping before background and clickable keeps the tint and ripple inside
                    // it, and the 12dp vertical padding comes after clickable, so it counts as tap
                    // area.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Negative Button
                        content.getOrNull(2)?.let { negative ->
                            Text(
                                text = negative,
                                style = appTextStyle(500, 15.sp),
                                color = primaryColor(),
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 4.dp)
                                    .fillMaxWidth()
                                    .clip(CircleShape)
                                    .background(primaryColor().copy(alpha = 0.1f))
                                    .clickable(
                                        interactionSource = null,
                                        indication = ripple(bounded = true, color = primaryColor()),
                                        onClick = onSecondaryClick
                                    )
                                    .padding(vertical = 12.dp),
                                textAlign = TextAlign.Center
                            )
                        }

                        // Neutral Button
                        content.getOrNull(3)?.let { neutral ->
                            Text(
                                text = neutral,
                                style = appTextStyle(500, 15.sp),
                                color = primaryColor(),
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 4.dp)
                                    .fillMaxWidth()
                                    .clip(CircleShape)
                                    .background(primaryColor().copy(alpha = 0.1f))
                                    .clickable(
                                        interactionSource = null,
                                        indication = ripple(),
                                        onClick = onTertiaryClick
                                    )
                                    .padding(vertical = 12.dp),
                                textAlign = TextAlign.Center
                            )
                        }

                        // Positive Button
                        content.getOrNull(1)?.let { positive ->
                            Text(
                                text = positive,
                                style = appTextStyle(500, 15.sp),
                                color = primaryColor(),
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 4.dp)
                                    .fillMaxWidth()
                                    .clip(CircleShape)
                                    .background(AppColors.SecondaryColor.copy(alpha = 0.1f))
                                    .clickable(
                                        interactionSource = null,
                                        indication = ripple(),
                                        onClick = onPrimaryClick
                                    )
                                    .padding(vertical = 12.dp),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}
