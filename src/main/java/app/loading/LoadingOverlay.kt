/*
 * Draws a full-screen loading layer that blocks input, for callers that pass the composer by hand.
 * When the flag is false nothing is drawn at all, so the caller shows or hides the layer by
 * recomposing with a new value.
 */
package app.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object LoadingOverlay {
    /** While [visible], a dimmed layer with a progress ring covers the screen and takes its touches. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(visible: Boolean, composer: Composer, changed: Int) {
        // Built as a composable lambda and run in its compiled form with the caller's composer and
        // a changed value of 1.
        val f: @Composable () -> Unit = {
            if (visible) {
                // Alpha 0x99 gives about 60 % black over the screen. The clickable does nothing
                // and shows no indication, but it absorbs taps so the content beneath cannot be
                // used. Its interaction source is remembered across recompositions.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0x99000000))
                        .clickable(remember { MutableInteractionSource() }, null) {},
                    contentAlignment = Alignment.Center
                ) { CircularProgressIndicator(color = Color.White) }
            }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
