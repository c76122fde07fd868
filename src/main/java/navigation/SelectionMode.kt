package navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pridatra.muslimprayer.R

/**
 * The Home screen's bottom-bar tabs, in bar order (LockscreenActions selects them by ordinal 0..2).
 * titleRes and icon label the tab's cell.
 */
enum class SelectionMode(@StringRes val titleRes: Int, @DrawableRes val icon: Int) {
    HOME(R.string.text_home, R.drawable.ic_tab_home),
    QIBLA(R.string.text_qibla, R.drawable.ic_tab_qibla),
    QURAN(R.string.text_quran, R.drawable.ic_tab_quran),
}
