package azkar.viewmodel

import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.ui.screen.azkar.AzkarFragment

/** What the Azkar screen does once the interstitial gate is passed; kind 2 opens the chosen dua's reading screen. */
internal class AzkarFragmentAction(private val fragment: AzkarFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.navigateTo(R.id.azkarReadingFragment, null)
    }
}
