package azkar

import com.pridatra.muslimprayer.ui.screen.azkar.AzkarFragment

/** The Azkar screen's back (kind 0): the activity's back, as the system back button does. */
class AzkarBackAction(private val fragment: AzkarFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
