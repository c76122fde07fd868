package app.quran.ui

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.pridatra.muslimprayer.domain.model.quran.Surah
import com.pridatra.muslimprayer.domain.model.quran.SurahPager
import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying

/**
 * The reader's shared position: the 0-based index of the ayah a surah opens at ([selectedIndex], read
 * by the reader as quranPage / selectedAyah), and the page the reader's pager is asked to move to
 * ([pageIndex], acted on while [pageChanged]).
 */
class SearchBarController {
    fun currentIndex(): Int = selectedIndex.intValue

    companion object {
        @JvmField
        val selectedIndex = mutableIntStateOf(0)

        @JvmField
        val quranPage = selectedIndex

        @JvmField
        val selectedAyah = SearchBarController()

        @JvmField
        val pageIndex = mutableIntStateOf(0)

        @JvmField
        val pageChanged = mutableStateOf(false)

        /** The surah being read (the last-read record), as a pager. */
        @JvmStatic
        fun current(): SurahPager = SurahPager(surah = SurahPlaying.quranCurrent.surah ?: Surah())
    }
}
