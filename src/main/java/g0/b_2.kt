package g0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** Compose's composable-lambda helpers under the obfuscated name the app calls them by. */
object b_2 {
    /** A tracked composable lambda remembered in [composer] under [key] (rememberComposableLambda). */
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
