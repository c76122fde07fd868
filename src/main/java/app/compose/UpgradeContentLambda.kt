/*
 * Draws the body of an update dialog in one of four layouts, picked by an integer, and reports the
 * user's choice through two callbacks. The class keeps no state of its own: the two lambdas and
 * the layout number are fixed at construction, and calling the instance as a composable emits the
 * matching layout. Every layout shows title or message text above tappable actions, and each
 * action calls onDismiss or onUpdate from its click handler. Because invoke is marked @Composable,
 * callers must call the instance from inside a composition, for example as a dialog's content
 * lambda.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ads.AdManager
import app.ads.ui.IconComposable
import app.ads.ui.TintIcon
import app.ads.ui.scaledSp
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.AppTypography
import app.theme.clipCorners
import app.theme.clipIcon
import com.pridatra.muslimprayer.R
import java.util.Locale

/** Dialog content; [variant] selects which of the layouts is shown. */
class UpgradeContentLambda(
    val onDismiss: () -> Unit,
    val onUpdate: () -> Unit,
    val variant: Int
) {
    @Composable
    operator fun invoke() {
        // Only 0, 1 and 2 have their own branches; any other value, such as 3 or -1, falls through
        // to the last layout, so an out-of-range number still draws a dialog rather than nothing.
        when (variant) {
            // Clip is applied before background so the white fill follows the 20dp rounded
            // corners; the padding comes last, so it insets the children inside the filled card.
            0 -> Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color.White)
                    .padding(horizontal = 20.dp, vertical = 20.dp)
            ) {
                Text(stringResource(R.string.app_update_available), color = Color.Black, style = AppTypography.textStyle(600, 18.scaledSp()))
                // Alpha 0.7 lightens the body text against the black title, and centring keeps a
                // wrapped message balanced under it.
                Text(stringResource(R.string.this_version_has_bugs_please_download_newer_version), color = Color.Black.copy(alpha = 0.7f), textAlign = TextAlign.Center, style = AppTypography.textStyle(400, 14.scaledSp()))
                // spacedBy with 0dp leaves no gap, so the two weighted actions split the row width
                // exactly in half and together fill it edge to edge.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
                    // maxLines 1 with an ellipsis keeps a long translated label from growing the
                    // row taller than its partner; weight(1f) before clickable makes the whole
                    // half-width cell the tap target.
                    Text(
                        stringResource(R.string.cancel),
                        color = AppColors.secondaryText.copy(
                            alpha = 0.8f
                        ),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.textStyle(
                            500,
                            16.scaledSp()
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .clickable { onDismiss() })
                    // Same sizing as the cancel cell, so both actions keep equal widths whatever
                    // their label lengths; tapping anywhere in this half calls onUpdate.
                    Text(
                        stringResource(R.string.download),
                        color = AppColors.primary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.textStyle(
                            500,
                            16.scaledSp()
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .clickable { onUpdate() })
                }
            }
            // Here the rounded shape is passed to background instead of a clip, so only the fill
            // is rounded and children are not clipped to the corners.
            1 -> Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(12.dp))
            ) {
                // The 15dp padding insets both the icon and the corner button from the card edge,
                // and Box stacks them so the button can overlay the icon's area.
                Box(modifier = Modifier.fillMaxWidth().padding(15.dp)) {
                    // fillMaxWidth(0.4f) sizes the icon to 40% of the Box's inner width, and with
                    // Box's default top-start placement it sits at the leading edge, pushed 14dp
                    // down.
                    IconComposable(
                        modifier = Modifier
                            .padding(top = 14.dp)
                            .fillMaxWidth(0.4f),
                        resId = R.drawable.ic_check2,
                        contentScale = ContentScale.Fit
                    )
                    // Close button in the corner of the header
                    TintIcon(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(24.dp)
                            .clipIcon()
                            .background(Color.Black.copy(alpha = 0.2f))
                            .clickable { onUpdate() }
                            .padding(6.dp),
                        resId = R.drawable.ic_close
                    )
                }
                // The 20dp padding on every side keeps the message clear of both the header above
                // and the button below, since the column adds no spacing of its own.
                Text(
                    stringResource(R.string.dialog_message),
                    color = Color.Black,
                    modifier = Modifier.padding(20.dp),
                    textAlign = TextAlign.Center,
                    style = AppTypography.textStyle(
                        500,
                        14.scaledSp()
                    )
                )
                // Modifier order matters here: the bottom and horizontal paddings come before the
                // clip, background and clickable, so they act as outer margins that are neither
                // filled nor tappable, while the final vertical padding sits inside them and
                // enlarges the filled, tappable button around the label.
                Text(
                    stringResource(R.string.ok),
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth()
                        .clipCorners(12.dp)
                        .background(AppColors.buttonBackground)
                        .clickable { onDismiss() }
                        .padding(vertical = 10.dp),
                    textAlign = TextAlign.Center,
                    style = AppTypography.textStyle(
                        700,
                        16.scaledSp()
                    )
                )
            }
            // The outer 16dp padding comes before the clip and fill, so it is transparent margin
            // around the rounded card, while the 24dp vertical padding after the background pads
            // inside it.
            2 -> Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color(0xFFCFCFCF))
                    .padding(vertical = 24.dp)
            ) {
                // This inner column holds the title and buttons with 24dp between them, kept apart
                // from the ad below, which the outer column places with no spacing.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(R.string.app_publisher_handpick_app_into_play_store),
                        color = Color.Black,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        textAlign = TextAlign.Center,
                        style = AppTypography.textStyle(600, 18.scaledSp())
                    )

                    // The 32dp horizontal padding narrows the button row relative to the title,
                    // and the explicit Spacer supplies the gap between buttons, since spacedBy is
                    // 0dp.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 32.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // clip then clickable keeps the press ripple inside the 16dp rounded
                        // shape; the background is given its own matching shape because it comes
                        // after the clip in the chain.
                        Text(
                            stringResource(R.string.cancel),
                            color = Color.White,
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(16.dp))
                                .clickable { onDismiss() }
                                .background(AppColors.primary, RoundedCornerShape(16.dp))
                                .padding(vertical = 8.dp),
                            textAlign = TextAlign.Center,
                            style = AppTypography.textStyle(
                                700,
                                16.scaledSp()
                            )
                        )

                        // With both buttons weighted 1f, the row first reserves these 12dp and
                        // then divides the remaining width equally between the two.
                        Spacer(Modifier.width(12.dp))

                        // uppercase(Locale.ROOT) applies the same case mapping on every device
                        // instead of following device-locale rules such as Turkish dotted and
                        // dotless i; unlike cancel, this button has no fill, only coloured text.
                        Text(
                            stringResource(R.string.update).uppercase(Locale.ROOT),
                            color = AppColors.primary,
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(16.dp))
                                .clickable { onUpdate() }
                                .padding(vertical = 8.dp),
                            textAlign = TextAlign.Center,
                            style = AppTypography.textStyle(
                                700,
                                24.scaledSp()
                            )
                        )
                    }
                }

                // The ad view is passed the splash loader from AdManager and three layout resource
                // ids, and it fills the card width below the buttons with its own 16dp padding.
                AdsComposable(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    AdManager.getSplashLoader(),
                    R.layout.native_ad_layout,
                    R.layout.native_ad_layout_alt,
                    R.layout.native_ad_placeholder
                )
            }
            else -> Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(color = Color.White)
                    .padding(horizontal = 20.dp, vertical = 24.dp)
            ) {
                // These two lines use literal strings rather than string resources, so they are
                // not translated.
                Text("New importance update available!", color = AppColors.dialogText, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = AppTypography.textStyle(500, 18.scaledSp()))
                Text("Please upgrade your app before continuing.", color = AppColors.dialogText, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = AppTypography.textStyle(400, 14.scaledSp()))
                // Same equal-halves row as the other layouts, with the gap between buttons
                // supplied by a Spacer instead of the arrangement.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
                    // The border is drawn after the clip with the same extraSmall shape, so the
                    // outline matches the ripple bounds and the rounded corners.
                    Text(
                        stringResource(R.string.cancel),
                        color = AppColors.accent,
                        modifier = Modifier
                            .weight(1f)
                            .clip(AppShapes.extraSmall)
                            .clickable { onDismiss() }
                            .border(1.dp, AppColors.accent, AppShapes.extraSmall)
                            .padding(vertical = 8.dp),
                        textAlign = TextAlign.Center,
                        style = AppTypography.textStyle(500, 16.scaledSp())
                    )
                    Spacer(Modifier.width(12.dp))
                    // Background follows clickable and clip, so the filled area, the ripple and
                    // the tap target all share the clipped extraSmall shape, and the inner
                    // vertical padding makes the filled button taller than its label.
                    Text(
                        stringResource(R.string.upgrade),
                        modifier = Modifier
                            .weight(1f)
                            .clip(AppShapes.extraSmall)
                            .clickable { onUpdate() }
                            .background(AppColors.primary)
                            .padding(vertical = 8.dp),
                        textAlign = TextAlign.Center,
                        style = AppTypography.textStyle(500, 16.scaledSp())
                    )
                }
            }
        }
    }
}
