/*
 * Runs the reading screen's toolbar and player actions, chosen by index at invocation. Index 0
 * shows an ad with index 2 (onAdClosed) as its follow-up action. Index 3 flips the favourite mark
 * on SurahPlaying and saves it in a coroutine. Previous and next step the ayah when they can, and
 * otherwise move the shared search-bar page.
 */
package app.quran

import app.ads.AdManager
import app.quran.ui.SearchBarController
import app.settings.AppSettings
import app.settings.model.NavigationMode
import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying
import com.pridatra.muslimprayer.ui.screen.quran.QuranReadingFragment
import com.pridatra.muslimprayer.R

class QuranActionCallback(private val fragment: QuranReadingFragment, private val index: Int) : () -> Unit {
    override fun invoke() {
        val fragment = fragment
        when (index) {
            0 -> {
                AdManager.getActiveLoader().show(fragment.activity, AdManager.hasEnoughLaunches(), QuranActionCallback(fragment, 2))
            }
            1 -> {
                fragment.navigate(R.id.nav_quran_reader_next, null)
            }
            2 -> {
                fragment.onAdClosed()
            }
            3 -> {
                val quranPlaying = SurahPlaying
                // The flipped value is written into SurahPlaying's copy first, and that same value
                // is then handed to FavoriteToggler.
                val isFavorite = !quranPlaying.quranCurrent.isMarked
                quranPlaying.quranCurrent = quranPlaying.quranCurrent.copy(isMarked = isFavorite)
                val viewModel = fragment.quranViewModel
                val surahID = quranPlaying.quranCurrent.surahID
                viewModel.launch({ FavoriteToggler(surahID, isFavorite, viewModel).toggle() })
            }
            4 -> if (!stepAyah(-1)) {
                // A surah's page is taken as 114 minus its id, so from surah 5 this gives 114 - 4
                // = 110, the page of surah 4.
                val pageIndex = 114 - (fragment.quranViewModel.getCurrentPager().surah.id - 1)
                SearchBarController.pageIndex.intValue = pageIndex
                SearchBarController.pageChanged.value = true
            }
            else -> if (!stepAyah(1)) {
                // Same mapping: from surah 5 the next page is 114 - 6 = 108, the page of surah 6.
                val pageIndex = 114 - (fragment.quranViewModel.getCurrentPager().surah.id + 1)
                SearchBarController.pageIndex.intValue = pageIndex
                SearchBarController.pageChanged.value = true
            }
        }
    }

    /**
     * With NavigationMode.PrevNextAyah, previous (4) and next (5) step the playing ayah by [step] from
     * the playing one, or from the selected one when this surah isn't playing; past the surah's
     * first or last ayah (or with PrevNextSurah) the pager moves to the neighbouring surah instead.
     */
    private fun stepAyah(step: Int): Boolean {
        if (AppSettings.navigationMode.value != NavigationMode.PrevNextAyah) return false
        val viewModel = fragment.quranViewModel
        val pager = viewModel.getCurrentPager()
        // The playing ayah is looked up only when SurahPlaying's surah is this pager's surah;
        // otherwise -1 makes the selected ayah the base.
        val playing = if (SurahPlaying.surah?.id == pager.surah.id) {
            pager.ayahsArabic.indexOfFirst { it.indexAudio == SurahPlaying.playingAudioNumber }
        } else {
            -1
        }
        // For example, playing index 3 with step -1 targets index 2.
        val target = (if (playing >= 0) playing else SearchBarController.selectedIndex.intValue) + step
        if (target < 0 || target >= pager.ayahsArabic.size) return false
        // SurahPlaying is pointed at this pager's surah before moveToAyah, so a step taken from
        // the selected ayah targets this surah.
        SurahPlaying.surah = pager.surah
        viewModel.moveToAyah(target, true)
        return true
    }
}
