package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** Foundation modifiers under an obfuscated name. */
object b_2 {
    /** Modifier.basicMarquee(iterations) (the other arguments at their defaults). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier, iterations: Int, mask: Int): Modifier = modifier.basicMarquee(iterations = iterations)
}
