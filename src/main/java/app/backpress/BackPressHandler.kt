package app.backpress

import androidx.activity.OnBackPressedCallback

/** An OnBackPressedCallback whose work is handleBack. */
abstract class BackPressHandler(enabled: Boolean) : OnBackPressedCallback(enabled) {
    abstract fun handleBack()

    override fun handleOnBackPressed() = handleBack()
}
