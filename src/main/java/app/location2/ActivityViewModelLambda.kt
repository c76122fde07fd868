/*
 * Returns one of three MainActivity view-model objects, chosen by the viewModelStore integer: 0
 * factory, 1 store, other creation extras.
 */
package app.location2

import com.pridatra.muslimprayer.ui.activity.main.MainActivity

class ActivityViewModelLambda(
    private val activity: MainActivity,
    private val viewModelStore: Int
) : () -> Any {
    override fun invoke(): Any = when (viewModelStore) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
