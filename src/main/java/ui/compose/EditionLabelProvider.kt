package ui.compose

import com.pridatra.muslimprayer.domain.model.quran.Edition
import java.util.Locale

/** The edition dialog's label of [edition] (kind 0): its English name and its language, e.g. "X (French)". */
class EditionLabelProvider(private val edition: Edition, private val kind: Int) : () -> String {
    override fun invoke(): String = edition.englishName + " (" + Locale.forLanguageTag(edition.language).displayLanguage + ")"
}
