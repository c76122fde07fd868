/*
 * Lets code that holds a Composer read a localized string outside a @Composable function.
 */
package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** stringResource with an explicit composer. */
object StringResources {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun localizedString(resId: Int, composer: Composer): String {
        val f: @Composable () -> String = { stringResource(resId) }
        // Calls the lambda as (Composer, Int) -> String so stringResource runs in the caller's
        // composition.
        return (f as (Composer, Int) -> String).invoke(composer, 1)
    }

    @JvmStatic
    fun string(resId: Int, composer: Composer): String = localizedString(resId, composer)
}
