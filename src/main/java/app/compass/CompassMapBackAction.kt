package app.compass

import com.pridatra.muslimprayer.ui.screen.home.compass.CompassMapFragment

/** The Qibla map's back action (its top bar, kind 1): leaves the screen. */
class CompassMapBackAction(val fragment: CompassMapFragment, val kind: Int) : () -> Unit {
    override fun invoke() = fragment.popBackStackSafely()
}
