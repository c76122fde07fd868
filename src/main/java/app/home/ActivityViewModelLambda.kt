/*
 * Returns, by kind, one of three ViewModel lookup objects taken from the activity that hosts a
 * HomeFragment: its ViewModelStore, its default creation extras or its default provider factory.
 */
package app.home

import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
import kotlin.jvm.internal.Lambda

class ActivityViewModelLambda(
    private val fragment: HomeFragment,
    private val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Kinds 0 and 3 both give the store, 1 and 4 the extras, and any other kind the factory;
        // requireActivity throws if the fragment is not attached.
        return when (kind) {
            0 -> {
                val it = fragment
                val store = it.requireActivity().viewModelStore
                store
            }

            1 -> {
                val it = fragment
                val extras = it.requireActivity().defaultViewModelCreationExtras
                extras
            }

            2 -> {
                val it = fragment
                val factory = it.requireActivity().defaultViewModelProviderFactory
                factory
            }

            3 -> {
                val it = fragment
                val store = it.requireActivity().viewModelStore
                store
            }

            4 -> {
                val it = fragment
                val extras = it.requireActivity().defaultViewModelCreationExtras
                extras
            }

            else -> {
                val it = fragment
                val factory = it.requireActivity().defaultViewModelProviderFactory
                factory
            }
        }
    }
}
