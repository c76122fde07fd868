package surahpages

import androidx.compose.runtime.Composer
import app.util4.ViewUtilsBase
import com.pridatra.muslimprayer.domain.model.quran.SurahPager

/** A surah in page mode: the reader draws its pages with its ayah list (ViewUtilsBase.SurahPagerList). */
object SurahPages {
    @JvmStatic
    fun Content(scrollLocked: Boolean, pager: SurahPager, composer: Composer, changed: Int) =
        ViewUtilsBase.SurahPagerList(scrollLocked, pager, composer, changed, 0)
}
