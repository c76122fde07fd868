package app.options

import app.settings.model.NavigationMode
import app.settings.model.RepeatMode
import com.pridatra.muslimprayer.R

/** The Quran settings' three playback choices under the names their option lists use. */
typealias ChoiceOption = app.settings.model.EndOfJuzAction
typealias KeepAwakeMode = RepeatMode
typealias EndOfJuzAction = NavigationMode

/** The text of each choice. */
val ChoiceOption.labelRes: Int
    get() = if (this == ChoiceOption.EndOfJuz) R.string.quran_play_end_of_juz else R.string.quran_play_end_of_surah

val KeepAwakeMode.labelRes: Int
    get() = if (this == RepeatMode.RepeatSurah) R.string.quran_repeat_surah else R.string.quran_repeat_none

val EndOfJuzAction.labelRes: Int
    get() = if (this == NavigationMode.PrevNextAyah) R.string.quran_prev_next_ayah else R.string.quran_prev_next_surah

/** The code each choice is saved under. */
val ChoiceOption.id: Int get() = value
val KeepAwakeMode.id: Int get() = value
val EndOfJuzAction.id: Int get() = value
