package Ib

import androidx.compose.runtime.Composer

/** stringResource under its obfuscated name. */
object e_2 {
    @JvmStatic
    fun I(resId: Int, composer: Composer): String = resources.StringResources.localizedString(resId, composer)
}
