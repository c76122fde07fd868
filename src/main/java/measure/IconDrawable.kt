package measure

import androidx.compose.ui.layout.ContentScale

/** The content scales the app's icons are drawn with. */
object IconDrawable {
    @JvmField val defaultScale: ContentScale = ContentScale.Fit
    @JvmField val logoScale: ContentScale = ContentScale.Fit
    @JvmField val fillScale: ContentScale = ContentScale.FillBounds
}
