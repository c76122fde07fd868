/*
 * Draws a Compose Image for callers that hand in a Composer and changed mask instead of calling
 * composables directly. The drawing is wrapped in a composable lambda and run on the given
 * composer. A null content scale falls back to Fit, and a zero rotation leaves the modifier as
 * passed.
 */
package images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object ImageComposables {
    /** Image(painter) in [modifier], scaled by [contentScale] and turned by [rotation] degrees. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun image(
        painter: Painter, modifier: Modifier, contentDescription: String?, contentScale: ContentScale?,
        rotation: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int
    ) {
        // A composable lambda takes the form of a (Composer, Int) function, so the cast lets it
        // run on the caller's composer; changed is not read.
        val f: @Composable () -> Unit = {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (rotation != 0f) modifier.rotate(rotation) else modifier,
                contentScale = contentScale ?: ContentScale.Fit,
                colorFilter = colorFilter
            )
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
