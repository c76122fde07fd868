/*
 * Applies a graphics-layer modifier whose block arrives untyped.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** Modifier.graphicsLayer(block) under its obfuscated name. */
object a_2 {
    /**
     * The block is cast to a GraphicsLayerScope receiver, unchecked.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}
