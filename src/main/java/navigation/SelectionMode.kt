package navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pridatra.muslimprayer.R

/**
 * The Home screen's bottom-bar tabs, in bar order: AnimatedPrayerContent draws each by its position
 * (0 the prayer times, 1 the Quran list, 2 the compass, 3 and up the settings menu). titleRes and
 * icon label the tab's cell.
 */
enum class SelectionMode(@StringRes val titleRes: Int, @DrawableRes val icon: Int) {
    HOME(R.string.text_home, R.drawable.ic_tab_home),
    QURAN(R.string.text_quran, R.drawable.ic_tab_quran),
    QIBLA(R.string.text_qibla, R.drawable.ic_tab_qibla),
    SETTINGS(R.string.settings, R.drawable.ic_tab_settings),
}
