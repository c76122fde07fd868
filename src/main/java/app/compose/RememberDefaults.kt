package app.compose

import androidx.compose.runtime.Composer

object RememberDefaults {
    /** What rememberedValue returns for a slot that holds nothing yet. */
    @JvmField
    val EMPTY: Any? = Composer.Empty
}
