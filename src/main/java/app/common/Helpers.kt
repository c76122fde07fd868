package app.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Runtime helpers the compiled code calls (modifiers, coroutine results). */
object Helpers {
    /** Composer.materialize(modifier): the modifier with its composed parts resolved. */
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = B6.D0_2.A(composer, modifier)

    /** A failed result as a coroutine state machine receives it (app.coroutine.SuspendLambda). */
    class Failure(@JvmField val exception: Throwable)

    /** Throws the failure a coroutine was resumed with; a value passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Failure) throw result.exception
    }
}
