/*
 * Runs AnimatedVisibility under a caller-supplied Composer, taking its content as an untyped
 * object.
 */
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** AnimatedVisibility with an explicit composer; null arguments take the library's defaults. */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Composer, changed: Int, defaults: Int
    ) {
        // content must be a ComposableLambda, or this cast throws ClassCastException.
        val lambda = content as ComposableLambda
        // The visibility scope goes in as the lambda's first argument, with changed 0.
        val body: @Composable AnimatedVisibilityScope.() -> Unit = { lambda.invoke(this, currentComposer, 0) }
        // Null arguments become fade-in plus expand, fade-out plus shrink, and the label
        // AnimatedVisibility. The defaults mask and changed are ignored.
        val f: @Composable () -> Unit = {
            AnimatedVisibility(
                visible, modifier ?: Modifier, enter ?: (fadeIn() + expandVertically()),
                exit ?: (fadeOut() + shrinkVertically()), label ?: "AnimatedVisibility",
                body
            )
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
