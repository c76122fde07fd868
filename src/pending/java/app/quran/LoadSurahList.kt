/*
 * Wraps each surah returned by the repository in a new SurahPager and returns them as a mutable
 * list in repository order.
 */
package app.quran

import com.pridatra.muslimprayer.domain.model.quran.SurahPager

class LoadSurahList(private val viewModel: QuranViewModel) {
    suspend operator fun invoke(): MutableList<SurahPager> {
        val itemsArray = viewModel.quranRepository.getSurahs()
        val pagersTemp = mutableListOf<SurahPager>()
        itemsArray.forEachIndexed { _, surah ->
            pagersTemp.add(SurahPager(surah = surah))
        }
        return pagersTemp
    }
}
