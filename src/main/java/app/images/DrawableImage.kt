package app.images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** Draws a drawable resource, without a content description. */
@Composable
fun DrawableImage(modifier: Modifier, resId: Int) {
    Image(painterResource(resId), null, modifier)
}
