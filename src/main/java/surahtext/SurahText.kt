package surahtext

import androidx.compose.runtime.Composer
import app.util4.ViewUtilsBase
import com.pridatra.muslimprayer.domain.model.quran.SurahPager

/** A surah's text: the reader draws it with its ayah list (ViewUtilsBase.SurahPagerList). */
object SurahText {
    @JvmStatic
    fun Content(scrollLocked: Boolean, pager: SurahPager, composer: Composer, changed: Int, defaults: Int) =
        ViewUtilsBase.SurahPagerList(scrollLocked, pager, composer, changed, defaults)
}
