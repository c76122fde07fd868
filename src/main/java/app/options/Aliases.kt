package app.options

import app.settings.model.EndOfJuzAction
import app.settings.model.NavigationMode
import app.settings.model.RepeatMode
import com.pridatra.muslimprayer.R

/** The text of each of the Quran settings' three playback choices. */
val EndOfJuzAction.labelRes: Int
    get() = if (this == EndOfJuzAction.EndOfJuz) R.string.quran_play_end_of_juz else R.string.quran_play_end_of_surah

val RepeatMode.labelRes: Int
    get() = if (this == RepeatMode.RepeatSurah) R.string.quran_repeat_surah else R.string.quran_repeat_none

val NavigationMode.labelRes: Int
    get() = if (this == NavigationMode.PrevNextAyah) R.string.quran_prev_next_ayah else R.string.quran_prev_next_surah

/** The code each choice is saved under. */
val EndOfJuzAction.id: Int get() = value
val RepeatMode.id: Int get() = value
val NavigationMode.id: Int get() = value
