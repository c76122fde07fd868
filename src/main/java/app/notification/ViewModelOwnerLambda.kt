package app.notification

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelOwnerLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val caseIndex: Int,
) : Function0<Any> {
    // Even cases supply the owner's store, the others its default creation extras.
    override operator fun invoke(): Any = when(caseIndex) {
        // Only the listed even indices return the store. An even value such as 10 falls through to
        // the creation extras.
        0, 2, 4, 6, 8 -> owner.value.viewModelStore
        else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
