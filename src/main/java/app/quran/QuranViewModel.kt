package app.quran

import app.compose.lambdas.ErrorHandler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.audio.AudioPlayerHolder
import app.repository.QuranRepository
import app.quran.ui.SearchBarController
import app.state.ScreenState
import com.pridatra.muslimprayer.App
import com.pridatra.muslimprayer.domain.model.quran.Juz
import com.pridatra.muslimprayer.domain.model.quran.Surah
import com.pridatra.muslimprayer.domain.model.quran.SurahPager
import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying
import continuation.BaseViewModel

class QuranViewModel(
    val app: App,
    val quranRepository: QuranRepository,
    val audioManager: AudioPlayerHolder
) : BaseViewModel() {

    /**
     * Surahs shown for reading and preloaded by id live in pagers.
     */
    val previewPagers = SnapshotStateList<Surah>()
    val pagers        = SnapshotStateList<SurahPager>()
    val searchPagers  = SnapshotStateList<Juz>()
    /**
     * These derived states differ only by the number passed to PlaybackStateLambda.
     */
    val surahListState = derivedStateOf(PlaybackStateLambda(this, 0))
    val favorites = SnapshotStateList<String>()
    val quranState = derivedStateOf(PlaybackStateLambda(this, 1))
    val audioState = derivedStateOf(PlaybackStateLambda(this, 2))

    /**
     * --- FEATURE: Search typing state ---
     * Keeps current search query.
     */
    @JvmField
    val searchQuery     : MutableState<String> = mutableStateOf("")
    val contentType: MutableState<ScreenState> = mutableStateOf(ScreenState.SURAH)
    @JvmField
    val currentPager: MutableState<SurahPager> = mutableStateOf(SurahPager())
    /**
     * Sorting starts as soon as the view model is created. Failures go to QuranErrorHandler with
     * code 0.
     */
    init { launch({ SortSurahList(this@QuranViewModel).invoke() }, { QuranErrorHandler(0, TAG).invoke(it) }) }

    fun getCurrentPager(): SurahPager             = currentPager.value
    fun getSearchQuery(): String                        = searchQuery.value

    fun updatePlayback(
        play: Boolean
    ) { launch({ TogglePlayback(this@QuranViewModel,  play).invoke() }, { QuranErrorHandler(1, TAG).invoke(it) }) }


    /**
     * Opens surah [id] in the reader: its last-read record, then its pager (SurahLoadLauncher); the
     * caller keeps [ayah] in SearchBarController.
     */
    fun openSurah(id: Int, ayah: Int) {
        launch({ SurahLoadLauncher(id, this@QuranViewModel).launch() }, { QuranErrorHandler(1, TAG).invoke(it) })
    }

    /**
     * Makes the open surah's ayah at [index] the playing one and plays it (playAyah) while playback
     * runs; with [follow] the reader moves to it (SurahPagerSync scrolls to the selected ayah) and
     * reading goes on from there.
     */
    fun moveToAyah(index: Int, follow: Boolean) {
        SurahPlaying.playingAudioNumber = getCurrentPager().audioNumber(index)
        if (follow) {
            SearchBarController.selectedIndex.intValue = index
            SurahPlaying.quranCurrent = SurahPlaying.quranCurrent.copy(verseIndex = index + 1)
        }
        if (SurahPlaying.isPlaying) playAyah(getCurrentPager().surah.id, index)
    }

    fun playAyah(
        i: Int,
        j: Int
    ) { launch({ PlayAyahAction(this@QuranViewModel,  i, j).invoke() }, ErrorHandler(3, null, 2)) }


}
