/*
 * Supplies the activity's ViewModel parts to the fragment: index 0 gives its ViewModelStore, 1 its
 * default creation extras, and any other index its default factory. Each call requires an attached
 * fragment, since requireActivity throws otherwise.
 */
package app.quran

import com.pridatra.muslimprayer.ui.screen.quran.QuranReadingFragment

class ActivityStoreProvider(private val fragment: QuranReadingFragment, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                fragment.requireActivity().viewModelStore
            }
            1 -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }
            else -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
