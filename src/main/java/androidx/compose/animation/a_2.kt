package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Animation composables under an obfuscated name. */
object a_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) with an explicit composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val f: @Composable () -> Unit = {
            AnimatedVisibility(
                visible, modifier ?: Modifier, enter ?: (fadeIn() + expandVertically()), exit ?: (fadeOut() + shrinkVertically()),
                label ?: "AnimatedVisibility",
            ) { (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0) }
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
