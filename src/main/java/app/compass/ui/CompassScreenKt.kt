/*
 * Draws a portrait qibla compass screen from the device heading (`rotation`) and the current
 * coordinates. The coordinates give a great-circle bearing to the Kaaba. The heading is rounded
 * into integer state, and the two combine into a signed turn offset. Alignment means that offset
 * is exactly zero. It sets the marker colour, the status icon, the hint text and a call to
 * `LocalQiblaFeedback`. The heading also drives the animated dial rotation. All navigation and
 * taps go straight to the caller's callbacks, and portrait orientation is requested once when the
 * screen enters composition.
 */
package app.compass.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compass.feedback.LocalQiblaFeedback
import app.compass.ui.components.AppCard
import app.compass.ui.components.ResIcon
import app.compass.ui.components.ResImage
import app.compass.ui.components.noRippleClickable
import app.compass.ui.theme.AccentColor
import app.compass.ui.theme.CardShape
import app.compass.ui.theme.IconButtonShape
import app.compass.ui.theme.SecondaryTextColor
import app.compass.ui.theme.appTextStyle
import app.compass.ui.theme.dividerColor
import app.compass.util.locationName
import app.compass.util.rememberContinuousAngle
import com.pridatra.muslimprayer.domain.model.Compass
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import com.pridatra.muslimprayer.R

/**
 * Stateless apart from the remembered values below: the caller must pass a fresh `rotation` on
 * each sensor update and new coordinates when the position changes, because every derived value is
 * keyed on these parameters.
 */
@Composable
fun CompassContent(
    compass: Compass,
    rotation: Float,
    latitude: Double,
    longitude: Double,
    cardText: String,
    onOpenSettings: () -> Unit,
    onCardClick: () -> Unit,
    onBackClick: () -> Unit,
    onActionClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFCAEEE8)),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context = LocalContext.current
        // Keyed on `Unit`, so it runs once per entry into composition. The `as?` cast means a
        // context that is not an `Activity` leaves the orientation unchanged.
        LaunchedEffect(Unit) {
            (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
        ) {
            // Leading header button: tapping it invokes `onBackClick`, with no ripple.
            ResIcon(
                Modifier
                    .align(Alignment.CenterStart)
                    .size(32.dp)
                    .clip(IconButtonShape)
                    .background(AccentColor.copy(alpha = 0.5f))
                    .padding(6.dp)
                    .noRippleClickable { onBackClick() },
                R.drawable.ic_compass_theme
            )
            Text(
                text = stringResource(R.string.qibla_compass_title),
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                style = appTextStyle(600, 24.sp)
            )
            // Trailing header button: tapping it invokes `onOpenSettings`.
            ResIcon(
                Modifier
                    .align(Alignment.CenterEnd)
                    .size(32.dp)
                    .clip(IconButtonShape)
                    .background(AccentColor.copy(alpha = 0.5f))
                    .padding(6.dp)
                    .noRippleClickable { onOpenSettings() },
                R.drawable.ic_compass_map
            )
        }

        // The dial turns opposite to the device heading
        val animatedRotation by animateFloatAsState(
            targetValue = rememberContinuousAngle(-rotation).value,
            animationSpec = tween(durationMillis = 100, easing = LinearEasing),
            label = ""
        )
        // Bearing from the current position to the Kaaba, in whole degrees
        val qiblaDirection by remember(latitude, longitude) {
            // Recomputed only when the coordinates change, since the enclosing `remember` is keyed
            // on them and nothing inside reads other state.
            derivedStateOf {
                val fromLatitude = Math.toRadians(latitude)
                // Fixed Kaaba coordinates in degrees; `deltaLongitude` below is measured from the
                // current longitude to the Kaaba's.
                val kaabaLatitude = Math.toRadians(21.4225)
                val deltaLongitude = Math.toRadians(39.8262 - longitude)
                // Initial great-circle bearing, clockwise from north: `atan2(sin Δλ·cos φ2, cos
                // φ1·sin φ2 − sin φ1·cos φ2·cos Δλ)`. At latitude 21.4225, longitude 0, the
                // numerator is about 0.596 and the denominator about 0.079, giving about 82.5°,
                // shown as 82. The final line folds atan2's −180..180 range into 0..360, so −45
                // becomes 315.
                val bearing = Math.toDegrees(
                    atan2(
                        sin(deltaLongitude) * cos(kaabaLatitude),
                        cos(fromLatitude) * sin(kaabaLatitude) -
                            sin(fromLatitude) * cos(kaabaLatitude) * cos(deltaLongitude)
                    )
                )
                ((bearing + 360) % 360).roundToInt()
            }
        }
        // Heading held as whole degrees in its own state so `qiblaOffset` can observe it. It
        // starts at 0 until the first effect runs.
        val azimuthState = remember { mutableIntStateOf(0) }
        // Restarted on every new `rotation`, so the integer heading trails the composition that
        // received it by one effect pass.
        LaunchedEffect(rotation) {
            azimuthState.intValue = rotation.roundToInt()
        }
        // Signed difference between the qibla and the heading, in -180..179
        val qiblaOffset by remember(latitude, longitude) {
            // Kotlin `%` keeps the dividend's sign, so adding 540 makes the value non-negative
            // before the last modulo. Example with bearing 82 and heading 350: −268 % 360 = −268,
            // +540 = 272, % 360 = 272, −180 = 92, so turn right 92°. With bearing 10 and heading
            // 20 the result is −10.
            derivedStateOf {
                ((qiblaDirection - azimuthState.intValue) % 360 + 540) % 360 - 180
            }
        }
        // True only when the rounded heading equals the rounded bearing exactly, so a 1°
        // difference already counts as not aligned.
        val isAligned by remember(latitude, longitude) { derivedStateOf { qiblaOffset == 0 } }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Square dial area, 80% of the screen width, holding the rotating layer and the fixed
            // top marker.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .aspectRatio(1f)
            ) {
                // Everything inside rotates with the heading, so the circle and the qibla pointer
                // turn together.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxSize()
                        .graphicsLayer { rotationZ = animatedRotation }
                ) {
                    ResImage(
                        Modifier
                            .align(Alignment.Center)
                            .fillMaxSize(0.8f),
                        compass.circle
                    )
                    // Offset by the bearing relative to the dial, so on screen the Kaaba icon sits
                    // at `qiblaDirection` minus the heading. This is the same angle `qiblaOffset`
                    // measures, so the icon reaches the top exactly when alignment is reported.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .graphicsLayer { rotationZ = qiblaDirection.toFloat() }
                    ) {
                        ResImage(
                            Modifier
                                .align(Alignment.TopCenter)
                                .size(42.dp),
                            R.drawable.ic_kaaba
                        )
                        ResImage(
                            Modifier
                                .align(Alignment.Center)
                                .fillMaxSize(0.6f),
                            compass.vector
                        )
                    }
                }
                // Sits outside the rotating layers, so it stays at the top as the reference the
                // Kaaba icon must reach; green when aligned, red otherwise.
                Spacer(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .width(5.dp)
                        .height(20.dp)
                        .background(if (isAligned) Color.Green else Color.Red, CircleShape)
                )
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val qiblaFeedback = LocalQiblaFeedback.current
            // Runs on first composition with the initial value, then again each time alignment
            // flips, not on every heading update.
            LaunchedEffect(isAligned) {
                qiblaFeedback.onAlignmentChanged(isAligned)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ResIcon(
                    Modifier.size(44.dp),
                    if (isAligned) R.drawable.ic_qibla_aligned else R.drawable.ic_qibla_not_aligned,
                    if (isAligned) Color(0xFF34DB63) else SecondaryTextColor
                )
                // A negative offset means the qibla lies counter-clockwise from the heading, hence
                // "turn left". The format arguments are the absolute degrees and a degree sign,
                // e.g. an offset of −10 passes 10.
                val hint = if (isAligned) {
                    stringResource(R.string.qibla_aligned)
                } else {
                    stringResource(
                        if (qiblaOffset < 0) R.string.qibla_turn_left else R.string.qibla_turn_right,
                        abs(qiblaOffset),
                        "\u00b0"
                    )
                }
                Text(
                    text = hint,
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .fillMaxWidth(),
                    color = SecondaryTextColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTextStyle(500, 14.sp)
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only the text inside the card is clickable, and it forwards taps to
                // `onCardClick`.
                AppCard(shape = CardShape) {
                    Text(
                        text = cardText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onCardClick)
                    )
                }
                // The whole icon-and-label row forwards taps to `onActionClick`, without a ripple.
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .noRippleClickable { onActionClick() },
                    horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ResIcon(Modifier.size(20.dp), R.drawable.ic_mosque, AccentColor)
                    // `fill = false` lets the label take only the width it needs but still shrink
                    // and ellipsize when space runs out, keeping the icon visible.
                    Text(
                        text = stringResource(R.string.qibla_near_mosques),
                        modifier = Modifier.weight(1f, fill = false),
                        color = AccentColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = appTextStyle(400, 14.sp)
                    )
                }
            }
        }

        // `IntrinsicSize.Min` gives the row a definite height from its tallest column, which lets
        // the divider's `fillMaxHeight` match the text columns.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = 20.dp)
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val locationContext = LocalContext.current
                // Resolved only when the coordinates change, rather than on every heading-driven
                // recomposition.
                val location by remember(latitude, longitude) {
                    derivedStateOf { locationName(locationContext, latitude, longitude) }
                }
                Text(
                    text = location,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTextStyle(600, 16.sp)
                )
                Text(
                    text = stringResource(R.string.qibla_distance_label),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    style = appTextStyle(400, 14.sp)
                )
            }
            // Vertical divider: padding applied before `fillMaxHeight` trims 6dp from its top and
            // bottom.
            Spacer(
                modifier = Modifier
                    .padding(vertical = 6.dp)
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(dividerColor().copy(alpha = 0.6f))
                    .padding(vertical = 10.dp)
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The rounded bearing, 0 to 360, followed by a degree sign.
                Text(
                    text = "$qiblaDirection\u00b0",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    style = appTextStyle(600, 16.sp)
                )
                Text(
                    text = stringResource(R.string.qibla_direction_label),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTextStyle(400, 14.sp)
                )
            }
        }
    }
}
