/*
 * Hands the host activity's ViewModelStore (kind 0), default creation extras (kind 1) or default
 * factory (any other kind) to whoever resolves AzkarFragment's view model; requireActivity throws
 * when the fragment is detached.
 */
package azkar.viewmodel

import com.pridatra.muslimprayer.ui.screen.azkar.AzkarFragment

internal class FragmentViewModelOwnerLambda(
    private val fragment: AzkarFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
