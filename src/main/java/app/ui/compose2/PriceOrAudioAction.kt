package app.ui.compose2

import app.home.HomeClickAction
import app.quran.ui.SearchBarController
import com.pridatra.muslimprayer.domain.model.quran.Surah
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment

/**
 * What runs after the interstitial that HomeActionHandler kind 4 shows for a surah of Home's Quran
 * list: kind 1 opens [surah] at [ayah] (1-based; the reader's index is 0-based) and goes to the
 * reader, as HomeActionHandler kind 3 does for a tap.
 */
class PriceOrAudioAction(
    private val fragment: HomeFragment,
    private val surah: Surah,
    private val ayah: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        SearchBarController.selectedIndex.intValue = Math.max(ayah - 1, 0)
        fragment.prayerViewModel.openSurah(surah.id, ayah)
        HomeClickAction(fragment, 16).invoke()
    }
}
