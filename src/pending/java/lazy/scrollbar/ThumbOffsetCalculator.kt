/*
 * Returns the thumb offset as a fraction of the track. It adds the first visible item's a to the
 * ratio of state.d.c's g() to the item's q, then divides by state.h().m. In a reversed layout the
 * offset is measured back from the free track 1 − thumb size. When the thumb is smaller than its
 * minimum length, the offset is rescaled into the smaller free track. The result is 0 for an m of
 * 0, an empty item list or no first item.
 */
package lazy.scrollbar

import H.H_2
import H.l
import H.y_2
import Y.m0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Maps the scroll position of the first visible item onto the scrollbar track.
class ThumbOffsetCalculator(
    val state: H_2,
    val firstVisibleItem: State<l?>,
    val thumbSizeNormalized: State<Float>,
    val thumbMinLength: MutableState<Float>,
    val reverseLayout: State<Boolean>,
) : () -> Float {
    override fun invoke(): Float {
        val layoutInfo = state.h()
        // This check keeps m from being a zero divisor and covers an empty item list.
        return if (layoutInfo.m != 0 && layoutInfo.j.isNotEmpty()) {
            firstVisibleItem.value?.let { value ->
                val visibleItem = value as y_2
                // a = 3, g() = 20, q = 40 and m = 10 give (3 + 0.5) / 10 = 0.35.
                var offset =
                    (
                        visibleItem.a +
                            (state.d.c as m0_2)
                                .g()
                                .let { pX ->
                                    if (visibleItem.q ==
                                        0
                                    ) {
                                        0f
                                    } else {
                                        pX.toFloat() / visibleItem.q
                                    }
                                }
                    ) / layoutInfo.m

                val thumbSizePixel =
                    (1f - thumbSizeNormalized.value).coerceIn(
                        0f,
                        1f,
                    )

                // Reversal comes before rescaling, so a reversed offset is mirrored within the
                // real thumb's free track first.
                if (thumbSizeNormalized.value >= thumbMinLength.value) {
                    if (reverseLayout.value) {
                        offset = thumbSizePixel - offset
                    }
                } else {
                    val availableTrackSize = 1f - thumbMinLength.value
                    if (reverseLayout.value) {
                        offset = thumbSizePixel - offset
                    }
                    // Offset 0.35 with thumb 0.1 and min 0.2 has free tracks 0.9 and 0.8, giving
                    // 0.35 × 0.8 / 0.9 ≈ 0.311.
                    offset = (offset * availableTrackSize) / thumbSizePixel
                }
                offset
            } ?: 0f
        } else {
            0f
        }
    }
}
