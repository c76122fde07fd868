/*
 * Runs a DisposableEffect keyed on two values for a caller holding an untyped effect function and
 * an explicit Composer.
 */
package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

object Effects {
    /** DisposableEffect(key) { effect(this) } with an explicit composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer, changed: Int) {
        // The effect must take the scope and return its DisposableEffectResult.
        val body = effect as (DisposableEffectScope) -> DisposableEffectResult
        // A change in key or key2 disposes the previous effect and runs it again.
        val f: @Composable () -> Unit = { DisposableEffect(key, key2) { body(this) } }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
