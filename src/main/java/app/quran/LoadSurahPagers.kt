/*
 * Fetches every surah from the view model's repository and wraps each one in a new SurahPager,
 * returning them in repository order.
 */
package app.quran

import com.pridatra.muslimprayer.domain.model.quran.SurahPager

class LoadSurahPagers(private val viewModel: QuranViewModel) {
    suspend operator fun invoke(): MutableList<SurahPager> {
        val itemsArray = viewModel.quranRepository.getSurahs()
        val pagersTemp = mutableListOf<SurahPager>()
        itemsArray.forEach { surah ->
            pagersTemp.add(SurahPager(surah = surah))
        }
        return pagersTemp
    }
}
