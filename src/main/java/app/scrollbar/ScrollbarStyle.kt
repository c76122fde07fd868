/*
 * Holds every setting of a list scrollbar in one immutable value; DEFAULT is the preset, and a
 * variant can be made with copy, changing only the fields that differ.
 */
package app.scrollbar

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** How a list's scrollbar looks and behaves (thumb sizes are fractions of the track, lengths in dp). */
data class ScrollbarStyle(
    val enabled: Boolean,
    val side: Int,
    val alwaysShowScrollbar: Boolean,
    val scrollbarPadding: Float,
    val thumbThickness: Float,
    val thumbShape: Shape,
    val thumbMinLength: Float,
    val thumbMaxLength: Float,
    val thumbUnselectedColor: Color,
    val thumbSelectedColor: Color,
    val selectionMode: Int,
    val selectionActionable: Int,
    val hideDelayMillis: Int,
    val hideDisplacement: Float,
    val hideEasingAnimation: Easing,
    val durationAnimationMillis: Int
) {
    companion object {
        /**
         * A thumbMinLength of 0.1 and a thumbMaxLength of 1 let the thumb range from a tenth of
         * the track to all of it; the thumb is 6 dp thick with 8 dp of padding.
         */
        val DEFAULT = ScrollbarStyle(
            enabled = true, side = 1, alwaysShowScrollbar = false, scrollbarPadding = 8f, thumbThickness = 6f,
            thumbShape = CircleShape, thumbMinLength = 0.1f, thumbMaxLength = 1f,
            thumbUnselectedColor = Color(0xFF2A59B6), thumbSelectedColor = Color(0xFF5281CA),
            selectionMode = 0, selectionActionable = 0, hideDelayMillis = 400, hideDisplacement = 14f,
            hideEasingAnimation = FastOutSlowInEasing, durationAnimationMillis = 500
        )
    }
}
