package app.resources

import androidx.compose.runtime.Composer

/** stringResource with an explicit composer. */
object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = Ib.e_2.I(id, composer)
}
