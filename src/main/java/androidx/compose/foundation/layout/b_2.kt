package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.padding under the names the decompiled code calls (sizes in dp; a set mask bit leaves that side at 0). */
object b_2 {
    /** PaddingValues(horizontal.dp, vertical.dp) (a set mask bit leaves that side at 0). */
    @JvmStatic
    fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(horizontal = (if (mask and 1 != 0) 0f else horizontal).dp, vertical = (if (mask and 2 != 0) 0f else vertical).dp)

    @JvmStatic
    fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = (if (mask and 1 != 0) 0f else horizontal).dp,
            vertical = (if (mask and 2 != 0) 0f else vertical).dp
        )

    @JvmStatic
    fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = (if (mask and 1 != 0) 0f else start).dp,
            top = (if (mask and 2 != 0) 0f else top).dp,
            end = (if (mask and 4 != 0) 0f else end).dp,
            bottom = (if (mask and 8 != 0) 0f else bottom).dp
        )

    /** Modifier.navigationBarsPadding() (the counter controls keep clear of the navigation bar). */
    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** PaddingValues(top, bottom) (start and end 0: the mask's defaulted arguments). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(top: Float, bottom: Float, mask: Int): PaddingValues = PaddingValues(top = top.dp, bottom = bottom.dp)
}
