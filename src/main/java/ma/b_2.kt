package ma

import androidx.compose.runtime.Composer
import app.theme.ColorBank

/** The app's theme colours in packed form, under their obfuscated name. */
object b_2 {
    /** The background of a selected row. */
    @JvmStatic
    fun c(composer: Composer): Long = ColorBank.lightSand.value.toLong()
}
