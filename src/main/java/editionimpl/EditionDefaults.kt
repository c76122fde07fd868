package editionimpl

import com.pridatra.muslimprayer.domain.model.quran.SurahDetail

object EditionDefaults {
    /** No ayahs loaded yet. */
    @JvmField
    val EMPTY: List<SurahDetail> = emptyList()
}
