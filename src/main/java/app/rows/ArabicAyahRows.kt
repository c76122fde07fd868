package app.rows

import androidx.compose.runtime.Composable
import app.quran.ui.PagedAyahRows
import com.pridatra.muslimprayer.domain.model.quran.SurahDetail

/** The rows of an ayah list without translations (AyahListBuilder kind 0). */
class ArabicAyahRows(private val ayahs: List<SurahDetail>, private val kind: Int) {
    @Composable
    fun Content(index: Int) = PagedAyahRows(ayahs, null, kind).Content(index)
}
