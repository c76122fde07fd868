package app.quran.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import app.util4.ViewUtilsBase
import com.pridatra.muslimprayer.domain.model.quran.SurahDetail
import com.pridatra.muslimprayer.domain.model.quran.SurahPager
import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying

/**
 * The rows of one surah page: each ayah's Arabic text with the translation at the same index of
 * [pager], highlighted while its recitation is the one playing.
 */
class PagedAyahRows(private val ayahs: List<SurahDetail>, private val pager: SurahPager?, private val kind: Int) {
    @Composable
    fun Content(index: Int) {
        val detail = ayahs[index]
        val playing = remember(detail) {
            derivedStateOf { SurahPlaying.surah?.id == detail.surahID && SurahPlaying.playingAudioNumber == detail.indexAudio }
        }
        ViewUtilsBase.AyahRow(
            index, detail.indexAudio, playing.value, detail.text, pager?.ayahsTranslate?.getOrNull(index)?.text,
            currentComposer, 0
        )
    }
}
