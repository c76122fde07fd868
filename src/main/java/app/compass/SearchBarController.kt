package app.compass

import com.pridatra.muslimprayer.ui.screen.home.compass.CompassThemeFragment

/** The theme screen's back action (top bar, kind 3; the picker's own back, kind 5): leaves the screen. */
class SearchBarController(val fragment: CompassThemeFragment, val kind: Int) : () -> Unit {
    override fun invoke() = fragment.popBackStackSafely()
}
