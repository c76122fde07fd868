/*
 * Provides thin composables over Material3 Icon, foundation Image and Material3 Card, with
 * drawables loaded through painterResource, and a click modifier without a ripple. The two
 * drawable helpers pass a null content description.
 */
package app.compass.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import app.modifier.noRippleClickable as clickableWithoutRipple

/** The compass screen's building blocks: a drawable as a tinted icon or as an image, and a card. */
@Composable
fun ResIcon(modifier: Modifier, res: Int, tint: Color = Color.Unspecified) =
    Icon(painterResource(res), contentDescription = null, modifier = modifier, tint = tint)

/**
 * Draws the drawable in its own colours, while ResIcon tints it unless its tint is left at
 * Color.Unspecified.
 */
@Composable
fun ResImage(modifier: Modifier, res: Int) = Image(painterResource(res), contentDescription = null, modifier = modifier)

/**
 * Card's default colours and elevation stay in place, and only the shape comes from the caller.
 */
@Composable
fun AppCard(shape: Shape, content: @Composable ColumnScope.() -> Unit) = Card(shape = shape, content = content)

/**
 * Delegates to app.modifier.noRippleClickable, which is imported under another name so that it is
 * not confused with this extension of the same name.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = clickableWithoutRipple(onClick)
