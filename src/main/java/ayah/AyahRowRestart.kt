/*
 * A restart lambda that calls AyahRow again with the arguments it stored.
 */
package ayah

import androidx.compose.runtime.Composer
import app.util4.ViewUtilsBase

/** Restarts ViewUtilsBase.AyahRow with the arguments it was called with. */
class AyahRowRestart(
    private val text: String, private val ayahIndex: Int, private val translation: String?, private val itemKey: Int,
    private val changed: Int, private val isPlaying: Boolean,
) : (Composer, Int) -> Unit {
    /**
     * Passes the fields in AyahRow's parameter order and sets the lowest bit of the stored changed
     * flags.
     */
    override fun invoke(composer: Composer, force: Int) =
        ViewUtilsBase.AyahRow(ayahIndex, itemKey, isPlaying, text, translation, composer, changed or 1)
}
