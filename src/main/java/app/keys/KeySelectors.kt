package app.keys

import com.pridatra.muslimprayer.domain.model.quran.SurahDetail

/** The key of an ayah in the reader's lists: its row id (kinds 9 and 11, the Arabic and the paged rows). */
class KeySelectors(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(index: Any?, item: Any?): Any? = (item as SurahDetail).id
}
