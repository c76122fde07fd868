package app.quran.ui

import androidx.compose.runtime.mutableIntStateOf

/** The reader's shared position: the 0-based index of the ayah a surah opens at. */
class SearchBarController {
    companion object {
        @JvmField
        val selectedIndex = mutableIntStateOf(0)
    }
}
