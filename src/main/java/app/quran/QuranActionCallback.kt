package app.quran

import app.ads.AdManager
import app.ui.PasswordToggleController
import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying
import com.pridatra.muslimprayer.ui.screen.quran.QuranReadingFragment

/**
 * index picks the action. Any value other than 0-4, such as 5, takes the else branch.
 */
class QuranActionCallback(private val fragment: QuranReadingFragment, private val index: Int) : () -> Unit {
    override fun invoke() {
        val fragment = fragment
        when (index) {
            0 -> {
                // The callback passed on is index 2, so onAdClosed runs through it.
                AdManager.getActiveLoader().show(fragment.activity, AdManager.hasEnoughLaunches(), QuranActionCallback(fragment, 2))
            }
            1 -> {
                fragment.navigate(2131362687, null)
            }
            2 -> {
                fragment.onAdClosed()
            }
            3 -> {
                val quranPlaying = SurahPlaying
                // The flag is flipped on SurahPlaying first; FavoriteToggler then gets the same
                // new value.
                val isFavorite = !quranPlaying.quranCurrent.isMarked
                quranPlaying.quranCurrent = quranPlaying.quranCurrent.copy(isMarked = isFavorite)
                val viewModel = fragment.quranViewModel
                val surahID = quranPlaying.quranCurrent.surahID
                viewModel.launch({ FavoriteToggler(surahID, isFavorite, viewModel).toggle() })
            }
            4 -> {
                // Example: surah id 10 gives 105; the else branch gives 103 for the same id.
                val pageIndex = 114 - (fragment.quranViewModel.getCurrentPager().surah.id - 1)
                PasswordToggleController.pageIndex.intValue = pageIndex
                PasswordToggleController.pageChanged.value = true
            }
            else -> {
                val pageIndex = 114 - (fragment.quranViewModel.getCurrentPager().surah.id + 1)
                PasswordToggleController.pageIndex.intValue = pageIndex
                PasswordToggleController.pageChanged.value = true
            }
        }
    }
}
