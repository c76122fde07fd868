/*
 * Holds the scrollbar's state values and turns thumb drags into scrolling of an H_2 state. onDrag
 * clamps the drag into the free part of the track and multiplies state.h().m by dragOffset.g(). It
 * rescales that result when the thumb has been enlarged to its minimum length. It then launches a
 * coroutine that calls state.a with the whole part and state.b with the fraction times the first
 * visible item's q.
 */
package lazy.scrollbar

import B.D0_2
import D.b
import H.E_2
import H.H_2
import H.l
import Y.l0_2
import Y.y_2
import kotlin.math.floor
import lambdas.DerivedThumbStateLambda
import md.r
import rd.c_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ScrollbarState(
    val thumbSizeNormalized: State<Float>,
    val thumbOffsetNormalized: State<Float>,
    val thumbIsInAction: State<Float>,
    val _isSelected: MutableState<Boolean>,
    val dragOffset: l0_2,
    val thumbSizeNormalizedReal: State<Float>,
    val realFirstVisibleItem: State<l?>,
    val selectionMode: MutableState<*>,
    val reverseLayout: State<Boolean>,
    val thumbMinLength: MutableState<Float>,
    val state: H_2,
    val coroutineScope: c_2,
) {
    val isSelected: MutableState<Boolean> = _isSelected
    val derivedThumbState =
        y_2.C(
            DerivedThumbStateLambda(
                this,
                4,
            ),
        )

    fun updateDragOffset(pixels: Float) {
        // The upper limit is the free track 1 − thumbSizeNormalized, floored at 0; a thumb of 0.25
        // allows 0 to 0.75.
        val value = pixels.coerceIn(0f, (1f - thumbSizeNormalized.value).coerceAtLeast(0f))
        dragOffset.h(value)
    }

    fun onDrag(deltaPixels: Float) {
        updateDragOffset(deltaPixels)

        var scrollPerItem = state.h().m.toFloat()
        scrollPerItem *= dragOffset.g()
        // A thumb shorter than its minimum leaves 1 − min of free track instead of 1 − real, so
        // the value is rescaled; real 0.1 and min 0.2 multiply it by 0.9/0.8 = 1.125.
        if (!(thumbSizeNormalizedReal.value >=
                thumbMinLength
                    .value)
        ) {
            scrollPerItem =
                scrollPerItem * (1f - thumbSizeNormalizedReal.value) / (1f - thumbMinLength.value)
        }

        // Whole items to jump to, and the remaining fraction of the next item
        val indexChange = floor(scrollPerItem).toInt()
        // A value of 7.4 gives indexChange 7 and extraPixels 0.4.
        val extraPixels = scrollPerItem - floor(scrollPerItem)

        coroutineScope.r {
            state.a(D0_2.Default, E_2(state, indexChange, 0, null))
            // q is read from the first visible item after the state.a call; with no such item the
            // target is 0.
            val targetPixel =
                (realFirstVisibleItem.value as H.y_2?)?.q?.times(
                    extraPixels,
                ) ?: 0f
            state.b(targetPixel)
        }
    }
}
