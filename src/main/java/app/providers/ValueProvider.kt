package app.providers

import app.settings.AppSettings
import app.settings.model.EditionEntry
import java.util.Locale

/**
 * A value for a derived state, by kind: the Quran settings' summaries "name (language)" of the
 * chosen translation edition (12) and of the chosen reciter (13).
 */
class ValueProvider(private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        12 -> AppSettings.edition.value.englishName + " (" + Locale.forLanguageTag(AppSettings.edition.value.language).displayLanguage + ")"
        else -> (AppSettings.reciter.value as EditionEntry).title + " (" +
            Locale.forLanguageTag((AppSettings.reciter.value as EditionEntry).languageTag).displayLanguage + ")"
    }
}
