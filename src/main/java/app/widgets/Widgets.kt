/*
 * Holds two composables that run with an explicit composer: a loading dialog and a list wrapper
 * that paints a scrollbar thumb. Each builds a composable lambda and runs it with the given
 * composer, so its content joins the caller's composition. The thumb is derived state that is read
 * in the draw phase, so scrolling recomputes it and redraws the box.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.scrollbar.ScrollbarStyle

object Widgets {
    /** A small non-cancelable dialog with a progress ring and [textRes], shown while [visible]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun loadingDialog(visible: Boolean, textRes: Int, onDismiss: (() -> Unit)?, composer: Composer, changed: Int) {
        val f: @Composable () -> Unit = {
            if (visible) {
                // When visible is false, nothing is emitted. A dismiss request only runs
                // onDismiss, so the dialog stays up until the caller sets visible to false.
                Dialog(onDismissRequest = { onDismiss?.invoke() }) {
                    Surface(shape = app.theme.ShapeDefaults.medium) {
                        Row(modifier = Modifier.padding(24.dp), verticalAlignment = Alignment.CenterVertically) {
                            CircularProgressIndicator(modifier = Modifier.width(28.dp))
                            Spacer(Modifier.width(16.dp))
                            Text(stringResource(textRes))
                        }
                    }
                }
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * [content] (which lays out the list bound to [listState]) with a scrollbar thumb drawn at the
     * end side, sized and placed from the list's visible items as [style] says.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scrollbarColumn(
        listState: LazyListState,
        modifier: Modifier,
        style: ScrollbarStyle,
        indicatorContent: Any?,
        content: Any,
        composer: Composer,
        changed: Int
    ) {
        val body = content as @Composable () -> Unit
        val f: @Composable () -> Unit = {
            val thumb by remember(listState) {
                derivedStateOf {
                    val info = listState.layoutInfo
                    val total = info.totalItemsCount
                    val visible = info.visibleItemsInfo
                    // No thumb is drawn when the list is empty, when nothing is laid out yet, or
                    // when every item is visible.
                    if (total == 0 || visible.isEmpty() || visible.size >= total) null
                    else {
                        // The thumb length is the visible share of the items, clamped to the
                        // style's limits. Those limits must form a valid range, or coerceIn
                        // throws. For example, 10 of 100 items visible gives a length of 0.1.
                        val size = (visible.size.toFloat() / total)
                            .coerceIn(style.thumbMinLength, style.thumbMaxLength)
                        // The offset is the first visible index's share of the items, capped at 1
                        // - size so the thumb never runs past the bottom. For example, first index
                        // 95 of 100 with size 0.1 gives 0.95, which is capped to 0.9.
                        val offset = (listState.firstVisibleItemIndex.toFloat() / total).coerceIn(0f, 1f - size)
                        offset to size
                    }
                }
            }
            Box(
                modifier = modifier.drawWithContent {
                    // The list is drawn first so the thumb paints over it.
                    drawContent()
                    val t = thumb
                    if (style.enabled && t != null) {
                        val w = style.thumbThickness.dp.toPx()
                        val pad = style.scrollbarPadding.dp.toPx()
                        // The thumb sits against the right edge, inset by the padding, and its
                        // fractions are scaled by the box height. A corner radius of half the
                        // thickness rounds its ends. It uses the selected colour while a scroll is
                        // in progress.
                        drawRoundRect(
                            color = if (listState.isScrollInProgress) style.thumbSelectedColor else style.thumbUnselectedColor,
                            topLeft = Offset(size.width - w - pad, t.first * size.height),
                            size = Size(w, t.second * size.height),
                            cornerRadius = CornerRadius(w / 2, w / 2)
                        )
                    }
                }
            ) { body() }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
