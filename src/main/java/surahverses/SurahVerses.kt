package surahverses

import androidx.compose.runtime.Composer
import app.util4.ViewUtilsBase
import com.pridatra.muslimprayer.domain.model.quran.SurahPager

/** A surah's ayahs one row each: the reader's ayah list (ViewUtilsBase.SurahPagerList). */
object SurahVerses {
    @JvmStatic
    fun Content(scrollLocked: Boolean, pager: SurahPager, composer: Composer, changed: Int, defaults: Int) =
        ViewUtilsBase.SurahPagerList(scrollLocked, pager, composer, changed, defaults)
}
