package preferences

import androidx.compose.runtime.MutableState
import app.settings.AppSettings

/** The Quran reader's layout choice under the name the reader page (app.ui.compose.ScreenContent kind 5) reads. */
object QuranPreferences {
    /** Whether the reader shows whole pages (the page mode saved under QURAN_PAGE). */
    @JvmStatic
    fun isReadingModeSet(): Boolean = AppSettings.isQuranPageMode

    /** The same page-mode state, as the page layout's switch. */
    @JvmField
    val alternateLayout: MutableState<Boolean> = AppSettings.quranPage
}
