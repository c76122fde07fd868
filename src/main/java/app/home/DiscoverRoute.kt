package app.home

import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.domain.model.DiscoverType
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment

/**
 * A discover shortcut of Home (HomeResultHandler kind 3, after the interstitial): opens the screen
 * of [type]. This is kind 15 of app/ui/compose/ActionLambda.kt, which is not in the build yet (its
 * other kinds need the Quran, calendar and tasbih parts); point HomeResultHandler back at it when it
 * comes in.
 */
class DiscoverRoute(val type: DiscoverType, val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        when (type) {
            DiscoverType.AZKAZ -> {
                fragment.trackEvent("tab_home_azkaz_click")
                fragment.navigateTo(R.id.azkarFragment, null)
            }
            DiscoverType.TASBIH -> {
                fragment.trackEvent("tab_home_tasbih_click")
                fragment.navigateTo(R.id.tasbihFragment, null)
            }
            DiscoverType.CALENDAR -> {
                fragment.trackEvent("tab_home_calendar_click")
                fragment.navigateTo(R.id.testThemeFragment, null)
            }
            DiscoverType.TarawihPrayer -> {
                fragment.trackEvent("tab_home_tarawih_click")
                fragment.navigateTo(R.id.tarawihPrayerFragment, null)
            }
        }
    }
}
