/*
 * Lets code that holds a composer remember a composable lambda. The rememberComposableLambda call
 * runs inside a wrapping composable lambda, which is invoked with that composer.
 */
package app.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
        val f: @Composable () -> ComposableLambda = { rememberComposableLambda(key, true, block) }
        // The flag passed here is always 1, whatever the caller's, and tracked is always true.
        return (f as (Composer, Int) -> ComposableLambda).invoke(composer, 1)
    }
}
