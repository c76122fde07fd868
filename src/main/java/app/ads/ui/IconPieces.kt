package app.ads.ui

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The drawable [resId] as an image, scaled by [contentScale]. */
@Composable
fun IconComposable(modifier: Modifier, resId: Int, contentScale: ContentScale) {
    Image(painterResource(resId), null, modifier, contentScale = contentScale)
}

/** The drawable [resId] as an icon in the content colour. */
@Composable
fun TintIcon(modifier: Modifier, resId: Int) {
    Icon(painterResource(resId), null, modifier)
}

/** This many sp (the platform applies the user's font scale). */
fun Int.scaledSp(): TextUnit = this.sp
