/*
 * Replays ViewUtilsBase.SurahPagerList from its captured arguments as a (Composer, Int) -> Unit
 * object.
 */
package quran

import androidx.compose.runtime.Composer
import app.util4.ViewUtilsBase
import com.pridatra.muslimprayer.domain.model.quran.SurahPager

/** Restarts ViewUtilsBase.SurahPagerList with the arguments it was called with. */
class SurahListRestart(
    private val locked: Boolean, private val pager: SurahPager, private val changed: Int, private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * ORs 1 into the stored changed flags, the low bit Compose reads as forcing a run.
     */
    override fun invoke(composer: Composer, force: Int) =
        ViewUtilsBase.SurahPagerList(locked, pager, composer, changed or 1, defaults)
}
