package app.net

import com.pridatra.muslimprayer.domain.model.quran.SurahPager

/** Orders surah pagers by surah number; kind is the decompiled comparator's id. */
class PagerComparator(private val kind: Int) : Comparator<SurahPager> {
    override fun compare(a: SurahPager, b: SurahPager): Int = a.surah.id.compareTo(b.surah.id)
}
