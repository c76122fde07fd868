/*
 * Returns the host activity's view-model store for kind 0, its default creation extras for kind 1,
 * or its default provider factory for any other kind, read through requireActivity on each call.
 */
package app.pinned

import kotlin.jvm.internal.Lambda

class ActivityStoreLambda(val fragment: BaseFragment, val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return fragment.requireActivity().viewModelStore
            }
            1 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }
            else -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
