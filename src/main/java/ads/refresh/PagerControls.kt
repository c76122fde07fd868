/*
 * Draws a full-screen counter: a header showing the current count over the total and a round
 * number, a rotated wheel pager whose pages are drawn by content, a tap area over the pager and
 * three corner buttons. The pager position lives in pagerState, which survives recreation through
 * CounterPagerState.Saver; its suspend calls run on the composition's coroutine scope. A tap
 * advances the pager and calls onRefresh only while current is below total. Once current reaches
 * total, the LaunchedEffect resets the pager and calls onRefresh, and the refresh button resets it
 * before calling onPrimary.
 */
package ads.refresh

import app.theme.AppColors
import app.theme.AppTypography
import app.theme.ShapeDefaults
import app.ui.effects.EffectContent
import app.util4.ViewUtilsBase
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import modifiers.noRippleClickable
import pager.CounterPagerState
import picker.WheelPager
import com.pridatra.muslimprayer.R

abstract class PagerControls {
    companion object {
        val barHeight = 80.dp

        @JvmStatic
        @Composable
        fun showControls(
            content: EffectContent,
            current: Int,
            number: Int,
            total: Int,
            onPrimary: () -> Unit,
            onSecondary: () -> Unit,
            onTertiary: () -> Unit,
            onRefresh: () -> Unit
        ) {
            // The accent colour fills the screen, and the header image is painted over it at the
            // top, scaled to the full width; children are packed toward the bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.accentColor())
                    .paint(
                        painterResource(R.drawable.bg_counter_header),
                        alignment = Alignment.TopCenter,
                        contentScale = ContentScale.FillWidth,
                    ),
                verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Bottom),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                //---------------------------------------------------
                // Textos y descripción
                //---------------------------------------------------

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.3f),
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Bottom),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ){

                    // Shows the count as a fraction, so current 7 with total 33 reads "7/33".
                    Text(
                        text = "$current/$total",
                        style = AppTypography.textStyle(600, 62.sp)
                    )

                    // Number is formatted into the counter_round string resource; it is shown as
                    // given and is separate from current.
                    Text(
                        text = stringResource(
                            R.string.counter_round,
                            number
                        ),
                        style = AppTypography.textStyle(400, 28.sp),
                    )
                }

                // Tied to this composition, so pager animations launched from callbacks are
                // cancelled when the screen leaves composition.
                val coroutineScope = rememberCoroutineScope()

                // The CounterPagerState() initializer runs only when no saved state exists, so the
                // pager keeps its page across configuration changes.
                val pagerState = rememberSaveable(saver = CounterPagerState.Saver) {
                    CounterPagerState()
                }

                // Keyed on current and total, so it runs on first composition and whenever either
                // changes, reading current at that moment.
                LaunchedEffect(current, total) {
                    // With current 33 and total 33 the pager is reset and onRefresh fires; a total
                    // of 0 with current 0 also triggers this on first composition.
                    if (current >= total) {
                        coroutineScope.launch { pagerState.reset() }
                        onRefresh()
                    }
                }

                // Weight 1 gives this box the height left below the header, which takes 30% of the
                // screen.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(
                            Color.White,
                            RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                        ),
                ) {
                    // Rotated 270 degrees; each page index is passed to content.Render together
                    // with total.
                    WheelPager(
                        com.facebook.appevents.m.o(
                            androidx.compose.foundation.layout.b_2.d(Modifier.fillMaxWidth())
                                .rotate(270f)
                        ).drawWithContent { drawContent() },
                        pagerState,
                        1f,
                        5,
                    ) { page ->
                        content.Render(page, total)
                    }

                    // Zona táctil sobre el pager
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .noRippleClickable {
                                // The tap box is declared after the pager, so it draws on top and
                                // catches its taps; at current 32 of 33 a tap advances once, and
                                // at 33 of 33 taps do nothing until the effect above resets.
                                if (current < total) {
                                    coroutineScope.launch { pagerState.next() }
                                    onRefresh()
                                }
                            }
                    )

                    // Overlays the pager, with a weighted spacer pushing the hint and description
                    // to the bottom edge.
                    Column(
                        modifier = androidx.compose.foundation.layout.b_2.d(Modifier.fillMaxWidth()),
                        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Bottom),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Espaciador que empuja los textos hacia abajo
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                        )

                        // The bordered hint uses the accent colour for both its text and its
                        // outline.
                        Text(
                            text = stringResource(R.string.counter_tap_hint),
                            style = AppTypography.textStyle(700, 16.sp),
                            color = AppColors.accentColor(),
                            modifier = Modifier
                                .border(1.dp, AppColors.accentColor(), ShapeDefaults.borderShape)
                                .padding(horizontal = 12.dp, vertical = 8.dp),
                        )
                        Text(
                            text = stringResource(R.string.counter_description),
                            style = AppTypography.textStyle(400, 14.sp),
                            color = AppColors.secondaryText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp, vertical = 12.dp),
                            textAlign = TextAlign.Center,
                        )
                    }

                    // The three button surfaces come after the tap box, so they draw above it and
                    // receive their own clicks instead of advancing the pager.
                    ViewUtilsBase.Surface(
                        modifier = Modifier
                            .padding(20.dp)
                            .align(Alignment.BottomStart),
                        shape = ShapeDefaults.buttonShape,
                    ) {
                        // Resets the pager before calling onPrimary; unlike a tap, it does not
                        // call onRefresh.
                        IconButton(
                            onClick = {
                                coroutineScope.launch { pagerState.reset() }
                                onPrimary()
                            }
                        ) {
                            Icon(Icons.Default.Refresh, contentDescription = null)
                        }
                    }

                    ViewUtilsBase.Surface(
                        modifier = Modifier
                            .padding(20.dp)
                            .align(Alignment.BottomCenter),
                        shape = ShapeDefaults.buttonShape,
                    ) {
                        // Passes the callback straight through with no pager change.
                        IconButton(onClick = onSecondary) {
                            Icon(Icons.Default.Share, contentDescription = null)
                        }
                    }

                    ViewUtilsBase.Surface(
                        modifier = Modifier
                            .padding(20.dp)
                            .align(Alignment.BottomEnd),
                        shape = ShapeDefaults.buttonShape,
                    ) {
                        // Like the share button, this only forwards the click.
                        IconButton(onClick = onTertiary) {
                            Icon(Icons.Default.Info, contentDescription = null)
                        }
                    }
                }
            }
        }
    }
}
