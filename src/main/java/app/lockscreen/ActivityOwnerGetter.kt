package app.lockscreen

import com.pridatra.muslimprayer.ui.activity.lockscreen.LockScreenActivity

/**
 * Supplies the default view-model factory, the view-model store or the default
 * creation extras of LockScreenActivity, depending on [type].
 */
class ActivityOwnerGetter(
    private val activity: LockScreenActivity,
    private val type: Int
) : () -> Any {
    /**
     * Any type other than 0 or 1, including negative values, returns the default creation extras.
     */
    override fun invoke(): Any = when (type) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
