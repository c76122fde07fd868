/*
 * Fills a lazy list with one row per entry of the pager's ayahsArabic, with kind choosing between
 * two row renderers and their key settings. Each branch builds its rows object once per call and
 * registers ayahsArabic.size items, so each row callback gets its index into that list.
 */
package app.quran.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.common.KeyLambda
import app.keys.KeySelectors
import app.rows.ArabicAyahRows
import com.pridatra.muslimprayer.domain.model.quran.SurahPager

class AyahListBuilder(
    private val pager: SurahPager,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        when (kind) {
            0 -> {
                with(p1) {
                    val ayahsArabic = pager.ayahsArabic
                    val keySelector = KeySelectors(9)
                    val rows = ArabicAyahRows(ayahsArabic, 1)
                    // ItemKeyLambda indexes the list but returns null, so these items carry no
                    // content type.
                    items(
                        ayahsArabic.size,
                        key = KeyLambda(25, keySelector, ayahsArabic),
                        contentType = ItemKeyLambda(0, ayahsArabic)
                    ) { page ->
                        rows.Content(page)
                    }
                }
            }

            else -> {
                with(p1) {
                    // Ayahs
                    val ayahsArabic = pager.ayahsArabic
                    val keySelector = KeySelectors(11)
                    // Unlike kind 0, these rows also get the pager itself, not just its ayah list.
                    val rows = PagedAyahRows(ayahsArabic, pager, 0)
                    items(
                        ayahsArabic.size,
                        key = KeyLambda(27, keySelector, ayahsArabic),
                        contentType = ItemKeyLambda(1, ayahsArabic)
                    ) { page ->
                        rows.Content(page)
                    }
                }
            }
        }
    }
}
