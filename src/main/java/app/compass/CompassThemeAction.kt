package app.compass

import app.ads.AdManager
import com.pridatra.muslimprayer.domain.model.Compass
import com.pridatra.muslimprayer.ui.screen.home.compass.CompassThemeFragment

/** The theme screen's pick of a compass: the theme ad runs first, then CompassIdSaver saves the pick. */
class CompassThemeAction(val fragment: CompassThemeFragment, val kind: Int) : (Compass) -> Unit {
    override fun invoke(compass: Compass) {
        AdManager.themeAd().show(fragment.activity, AdManager.hasEnoughLaunches()) {
            CompassIdSaver(fragment, compass.id).invoke()
        }
    }
}
