/*
 * Resolves string resources during composition for callers that pass the Composer explicitly, with
 * J formatting arguments into the string.
 */
package Ib

import androidx.compose.runtime.Composer

/** stringResource under its obfuscated name. */
object e_2 {
    /** stringResource(resId, *args). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun J(resId: Int, args: Array<Any>, composer: Composer): String {
        val f: @androidx.compose.runtime.Composable () -> String = { androidx.compose.ui.res.stringResource(resId, *args) }
        // A composable lambda takes the composer and a changed mask as extra parameters, so this
        // cast lets it run directly.
        return (f as (Composer, Int) -> String).invoke(composer, 1)
    }

    @JvmStatic
    fun I(resId: Int, composer: Composer): String = resources.StringResources.localizedString(resId, composer)
}
