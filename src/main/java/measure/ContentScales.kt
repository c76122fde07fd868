/*
 * Exposes ContentScale.FillWidth, which scales content to the bounds' width with its aspect ratio
 * kept.
 */
package measure

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val fillWidth: ContentScale = ContentScale.FillWidth
}
